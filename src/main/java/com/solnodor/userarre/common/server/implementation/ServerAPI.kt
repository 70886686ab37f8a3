/*
 * Wraps Server in methods that take plain Kotlin values: each one builds the request body from its
 * arguments or models, turns a raw token into a "Bearer <token>" header for authenticated
 * endpoints, and hands back the Retrofit Observable untouched. Nothing is sent until a caller
 * subscribes, and schedulers, retries and error handling are left to that caller. Apart from the
 * injected server the class holds no state. The companion turns the errors those Observables emit
 * into short user-facing messages.
 */
package com.solnodor.userarre.common.server.implementation

import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.ShoppingItemProductModel
import com.solnodor.userarre.common.models.enums.EnumOrderStatus
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.server.request.CheckSMSRequest
import com.solnodor.userarre.common.server.request.CreateOrderRequest
import com.solnodor.userarre.common.server.request.CreateRestaurantOrderRequest
import com.solnodor.userarre.common.server.request.FindPlaceRequest
import com.solnodor.userarre.common.server.request.LoginRequest
import com.solnodor.userarre.common.server.request.LoginRequestWithFacebook
import com.solnodor.userarre.common.server.request.NewSMSCodeRequest
import com.solnodor.userarre.common.server.request.OpenOrderProductDataResquest
import com.solnodor.userarre.common.server.request.OpenOrderProductRequest
import com.solnodor.userarre.common.server.request.RegistrerPushRequest
import com.solnodor.userarre.common.server.request.RegistrerRequest
import com.solnodor.userarre.common.server.request.RegistrerTokenPushRequest
import com.solnodor.userarre.common.server.request.RegistrerWithFacebookRequest
import com.solnodor.userarre.common.server.request.UserDetailRequest
import com.solnodor.userarre.common.server.request.UserRequest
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
import com.solnodor.userarre.utils.Log
import com.squareup.moshi.JsonDataException

import io.reactivex.Observable

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException

/**
 * Any Server implementation can be passed in; ServerProvider.provideServer passes the Retrofit
 * proxy from Server.Factory.create().
 */
class ServerAPI(
        val server: Server
) {

    fun registrer(
            email: String,
            telephone: String,
            password: String,
            name: String
    ): Observable<RegistrerResponse> {
        // Email, telephone and password go into the nested user object, and name alone goes into
        // the detail object.
        val request = RegistrerRequest(
                UserRequest(email, telephone, password),
                UserDetailRequest(name)
        )
        return server.registrer(request)
    }

    fun validateSMS(userID: Long, code: String, requestId: String): Observable<ValidateSMSResponse> {
        val request = CheckSMSRequest(userID, code, requestId)
        return server.validateSMS(request)
    }

    fun requestNewSMS(telephone: String): Observable<RegistrerResponse> {
        // Passes telephone by name, so the request's other constructor parameters keep their
        // defaults.
        val request = NewSMSCodeRequest(telephone = telephone)
        return server.newSMSRequest(request)
    }

    fun login(data: String, password: String): Observable<LoginResponse> {
        val request = LoginRequest(data, password)
        return server.login(request)
    }

    /**
     * Expects the bare token. Passing a value that already starts with "Bearer " would send
     * "Bearer Bearer …".
     */
    fun check(token: String): Observable<LoginResponse> {
        return server.check("Bearer $token")
    }

    fun checkOpenOrder(token: String): Observable<CreateOrderDataResponse> {
        return server.checkOpenOrder("Bearer $token")
    }

    fun findPlace(token: String, query: String): Observable<FindPlaceResponse> {
        val request = FindPlaceRequest(query)
        return server.findPlace("Bearer $token", request)
    }

    fun findPlaceById(token: String, id: String): Observable<PlaceByIdResponse> {
        return server.findPlaceById("Bearer $token", id)
    }

    fun retreiveChatHistory(token: String, orderId: Long): Observable<ChatHistoryDataResponse> {
        return server.retreiveChatHistory("Bearer $token", orderId)
    }

    /**
     * Builds the same body as registrerGenericPush. The only difference is the header, which ties
     * the push token to the logged-in client.
     */
    fun registrerPush(token: String, tokenPush: String): Observable<RegistrerPushResponse> {
        val requestPush = RegistrerPushRequest(
                RegistrerTokenPushRequest(tokenPush)
        )
        return server.registrerPush("Bearer $token", requestPush)
    }

    fun registrerGenericPush(tokenPush: String): Observable<RegistrerPushResponse> {
        val requestPush = RegistrerPushRequest(
                RegistrerTokenPushRequest(tokenPush)
        )
        return server.registrerGenericPush(requestPush)
    }

    fun restaurantsAll(): Observable<RestaurantsDataResponse> {
        return server.restaurantsAll()
    }

    fun searchRestaurantOrProduct(query: String): Observable<SearchGlobalDataResponse> {
        return server.searchRestaurantOrProduct(query)
    }

    /**
     * Neither this method nor searchRestaurantOrProduct nor restaurantsAll takes a token; the
     * matching endpoints are called without authorization.
     */
    fun getProducts(restaurantId: Long): Observable<ProductsDataResponse> {
        return server.getProducts(restaurantId)
    }

    /**
     * Sends one OpenOrderProductRequest per cart item in a single call, all tagged with the same
     * orderId; an empty items list still sends a request with an empty product list.
     */
    fun saveProductOrder(token: String, orderId: Long, items: List<ShoppingItemProductModel>): Observable<OpenOrderProductResponse> {

        val products = arrayListOf<OpenOrderProductRequest>()

        items.forEach {

            // Each item's product id must be set. The !! throws NullPointerException inside this
            // method, before any Observable is returned, so the caller sees a thrown exception,
            // not an onError.
            val productId = it.product.id!!
            val productVariables = it.variables
            val productVariablesId = StringBuilder("")

            // Comma-separated list of the selected variable ids
            productVariables.forEachIndexed { index, variable ->
                if (index == 0)
                    // Only the first id goes in without a separator, which avoids a leading or
                    // trailing comma. Variable ids 3, 7 and 9 give "3,7,9"; an item with no
                    // variables gives "".
                    productVariablesId.append("" + variable.id)
                else
                    productVariablesId.append(",${variable.id}")
            }

            // The arguments are named, so the field order of OpenOrderProductRequest does not
            // matter here.
            products.add(
                    OpenOrderProductRequest(
                            restaurants_products_id = productId,
                            quantity = it.quantity,
                            cost = it.total,
                            open_orders_id = orderId,
                            restaurants_product_variables = productVariablesId.toString(),
                            aditional_data = it.aditionalData
                    )
            )
        }

        val resquest = OpenOrderProductDataResquest(products)

        return server.saveProductOrder("Bearer $token", resquest)
    }

    fun createOrder(
            token: String,
            pickup: PlaceModel,
            destination: PlaceModel,
            optionalData: String,
            aditionalData: String,
            orderType: EnumOrderType,
            serviceCost: Int
    ): Observable<CreateOrderDataResponse> {
        // The arguments are positional. Pickup fields come first, then destination fields, then
        // the strings, type, status and cost. Two same-typed values swapped here, such as latitude
        // and longitude, still compile but send wrong data.
        val request = CreateOrderRequest(
                pickup.name,
                pickup.description,
                pickup.latitude,
                pickup.longitude,
                destination.name,
                destination.description,
                destination.latitude,
                destination.longitude,
                optionalData,
                aditionalData,
                orderType.id,
                EnumOrderStatus.OPEN.id,
                serviceCost
        )
        return server.createOrder("Bearer $token", request)
    }


    /**
     * Takes the order type as a raw Int id, while createOrder takes an EnumOrderType and reads its
     * id.
     */
    fun createRestaurantOrder(
            token: String,
            restaurantId: Long,
            total: Double,
            destinationName: String,
            destinationAddress: String,
            destinationLatitude: Double,
            destinationLongitude: Double,
            orderTypeId: Int,
            devicesId: Int,
            serviceCost: Int
    ): Observable<CreateOrderDataResponse> {

        // All nine values are positional and must match CreateRestaurantOrderRequest's constructor
        // order. Several of them share a type (Double, String, Int), so a swap compiles silently.
        val request = CreateRestaurantOrderRequest(
            restaurantId, total, destinationName, destinationAddress, destinationLatitude, destinationLongitude,
            orderTypeId, devicesId, serviceCost
        )
        return server.createRestaurantOrder("Bearer $token", request)
    }

    fun registrerUserWithFacebook(telephone: String, tokenFB: String): Observable<RegistrerResponse> {
        val request = RegistrerWithFacebookRequest(telephone, tokenFB)
        return server.registrerUserWithFacebook(request)
    }

    fun loginWithFacebook(tokenFB: String): Observable<LoginResponse> {
        val facebook = LoginRequestWithFacebook(tokenFB)
        return server.loginWithFacebook(facebook)
    }

    companion object {

        /**
         * Kotlin's when picks the first matching type; none of these four exceptions is a subclass
         * of another, so their order does not change the result. A SocketTimeoutException gives
         * the timeout message. Any other error, including an HTTP error status, falls through to
         * the generic retry message.
         */
        fun retreiveHumanErrorMessage(throwable: Throwable): String {
            return when (throwable) {
                is NoRouteToHostException -> (
                        "Verifica tu conexión internet."
                        )
                is SocketTimeoutException -> (
                        "Verifica tu conexión internet, tiempo de espera agotado."
                        )
                is ConnectException -> ("Error al conectar con el servidor.")
                is JsonDataException -> ("Error al descargar el archivo.")
                else -> (
                        "Intente más tarde"
                        )
            }.also {
                // Runs after a branch has been chosen, so every call is logged. A throwable
                // without a message is logged as "Error null".
                Log.e("Error ${throwable.localizedMessage}")
            }
        }
    }
}
