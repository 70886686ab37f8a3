/*
 * Describes the backend REST API as a Retrofit interface: each method's annotation gives its HTTP
 * verb and relative path, Retrofit builds the request from the parameters, Moshi turns JSON bodies
 * into the response classes, and each call comes back as an RxJava2 Observable. Factory.create
 * assembles the OkHttp client and Retrofit instance, reading the base URL from
 * ServerProvider.apiUrl() only at that moment, so a later change to the endpoint property does not
 * affect a Server already built. Methods with an Authorization parameter send that string as the
 * whole header value; ServerAPI supplies "Bearer <token>".
 */
package com.solnodor.userarre.common.server.implementation

import com.solnodor.userarre.common.server.ServerProvider
import com.solnodor.userarre.common.server.request.CheckSMSRequest
import com.solnodor.userarre.common.server.request.CreateOrderRequest
import com.solnodor.userarre.common.server.request.CreateRestaurantOrderRequest
import com.solnodor.userarre.common.server.request.FindPlaceRequest
import com.solnodor.userarre.common.server.request.LoginRequest
import com.solnodor.userarre.common.server.request.LoginRequestWithFacebook
import com.solnodor.userarre.common.server.request.NewSMSCodeRequest
import com.solnodor.userarre.common.server.request.OpenOrderProductDataResquest
import com.solnodor.userarre.common.server.request.RegistrerPushRequest
import com.solnodor.userarre.common.server.request.RegistrerRequest
import com.solnodor.userarre.common.server.request.RegistrerWithFacebookRequest
import com.solnodor.userarre.common.server.response.ChatHistoryDataResponse
import com.solnodor.userarre.common.server.response.CreateOrderDataResponse
import com.solnodor.userarre.common.server.response.FindPlaceResponse
import com.solnodor.userarre.common.server.response.LoginResponse
import com.solnodor.userarre.common.server.response.OpenOrderProductResponse
import com.solnodor.userarre.common.server.response.PlaceByIdResponse
import com.solnodor.userarre.common.server.response.ProductsDataResponse
import com.solnodor.userarre.common.server.response.RegistrerPushResponse
import com.solnodor.userarre.common.server.response.RegistrerResponse
import com.solnodor.userarre.common.server.response.RestaurantsDataResponse
import com.solnodor.userarre.common.server.response.SearchGlobalDataResponse
import com.solnodor.userarre.common.server.response.ValidateSMSResponse

import io.reactivex.Observable

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface Server {
    @GET("v1/client/check")
    fun check(@Header("Authorization") authorizationHeader: String): Observable<LoginResponse>

    @GET("v1/order/check")
    fun checkOpenOrder(@Header("Authorization") authorizationHeader: String): Observable<CreateOrderDataResponse>

    @POST("v1/client/new_order")
    fun createOrder(
            @Header("Authorization") authorizationHeader: String,
            @Body request: CreateOrderRequest
    ): Observable<CreateOrderDataResponse>

    @POST("v1/client/new_restaurant_order")
    fun createRestaurantOrder(
            @Header("Authorization") authorizationHeader: String,
            @Body request: CreateRestaurantOrderRequest
    ): Observable<CreateOrderDataResponse>

    @POST("v1/place/find")
    fun findPlace(
            @Header("Authorization") authorizationHeader: String,
            @Body request: FindPlaceRequest
    ): Observable<FindPlaceResponse>

    /**
     * The string fills the {id} segment and is percent-encoded by Retrofit, so a value with spaces
     * stays within one segment.
     */
    @GET("v1/place/find/{id}")
    fun findPlaceById(
            @Header("Authorization") authorizationHeader: String,
            @Path("id") orderId: String
    ): Observable<PlaceByIdResponse>

    /**
     * Uses the v1.1 prefix and sends no Authorization header.
     */
    @GET("v1.1/restaurants/{id}/products")
    fun getProducts(
        @Path("id") id: Long
    ): Observable<ProductsDataResponse>

    @POST("v1/client/login")
    fun login(@Body request: LoginRequest): Observable<LoginResponse>

    @POST("v1/client/login/fb")
    fun loginWithFacebook(@Body request: LoginRequestWithFacebook): Observable<LoginResponse>

    @POST("v1/client/new_code_sms")
    fun newSMSRequest(@Body request: NewSMSCodeRequest): Observable<RegistrerResponse>

    @POST("v1/client/registrer")
    fun registrer(@Body registrer: RegistrerRequest): Observable<RegistrerResponse>

    @POST("v1/generic/push/registrer")
    fun registrerGenericPush(@Body request: RegistrerPushRequest): Observable<RegistrerPushResponse>

    @POST("v1/client/push/registrer")
    fun registrerPush(
            @Header("Authorization") authorizationHeader: String,
            @Body request: RegistrerPushRequest
    ): Observable<RegistrerPushResponse>

    @POST("v1/client/registrer/fb")
    fun registrerUserWithFacebook(@Body request: RegistrerWithFacebookRequest): Observable<RegistrerResponse>

    @GET("v1/restaurants/all")
    fun restaurantsAll(): Observable<RestaurantsDataResponse>

    /**
     * The Long is written into {order_id} as its decimal text, e.g. 42 gives
     * ".../current_chat_history/42".
     */
    @GET("v1/chat/current_chat_history/{order_id}")
    fun retreiveChatHistory(
            @Header("Authorization") authorizationHeader: String,
            @Path("order_id") orderId: Long
    ): Observable<ChatHistoryDataResponse>

    @POST("v1/client/add_order_products")
    fun saveProductOrder(
            @Header("Authorization") authorizationHeader: String,
            @Body request: OpenOrderProductDataResquest
    ): Observable<OpenOrderProductResponse>

    /**
     * The query goes into the path instead of a body or query string, so Retrofit percent-encodes
     * it: "pizza margarita" is sent as "pizza%20margarita".
     */
    @GET("v1.1/restaurants/search/{query}")
    fun searchRestaurantOrProduct(
        @Path("query") query: String
    ): Observable<SearchGlobalDataResponse>


    @POST("v1/client/registrer/check")
    fun validateSMS(@Body request: CheckSMSRequest): Observable<ValidateSMSResponse>

    /**
     * Named companion, so both Server.create() and Server.Factory.create() reach it.
     */
    companion object Factory {

        fun create(): Server {
            // BASIC logs only the request line and the response status line with its timing, not
            // headers or bodies, so the Authorization header and JSON payloads stay out of the
            // log.
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BASIC

            val client = OkHttpClient.Builder()
                .addInterceptor(interceptor)

            // RxJava2CallAdapterFactory.create() gives cold, synchronous Observables: the HTTP
            // call runs on whichever thread subscribes, and every new subscription sends the
            // request again. A non-2xx response is delivered as an error.
            val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create())
                .baseUrl(ServerProvider.apiUrl())
                .client(client.build())
                .build()

            // Retrofit returns a dynamic proxy and parses each method's annotations on first use,
            // so a bad annotation fails at the first call to that method, not here.
            return retrofit.create(Server::class.java)
        }
    }

}
