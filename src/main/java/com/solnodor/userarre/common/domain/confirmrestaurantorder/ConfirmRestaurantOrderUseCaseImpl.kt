/*
 * Implements the restaurant order flow against ServerAPI with RxJava. callCreateOrder checks the
 * destination, sends the cart total and the place to the server, rebuilds an OrderModel from the
 * reply, registers it with the socket and publishes it on order. addProductsToOrder sends the
 * cart's products for an order id and signals sendItems on success. Every failure, including a
 * missing destination, is posted to serverResponse as an error response. Both calls share one
 * CompositeDisposable and clear it before subscribing, so starting either call disposes any
 * request still pending from the other.
 */
package com.solnodor.userarre.common.domain.confirmrestaurantorder

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.solnodor.userarre.common.exceptions.InputFormException
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.AAShoppingCar
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.enums.EnumOrderStatus
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.server.core.APIResponse
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.socket.SocketAPI
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.utils.Log
import com.squareup.moshi.JsonDataException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException

import retrofit2.HttpException

class ConfirmRestaurantOrderUseCaseImpl(
        private val server: ServerAPI, private val session: AASession,
        private val shoppingCar: AAShoppingCar, private val socket: SocketAPI
) : ConfirmRestaurantOrderUseCase {

    /**
     * Shared by both network calls; clear() disposes whatever request is pending, so only the
     * latest request's callbacks post results.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Error channel shared by destination validation and the error branches of both network calls.
     */
    private val serverResponse = MutableLiveData<APIResponse<Any>>()
    private val order = MutableLiveData<OrderModel>()
    /**
     * Set to true after products are saved; nothing here ever posts false.
     */
    private val sendItems = MutableLiveData<Boolean>()

    override fun order(): LiveData<OrderModel> {
        return order
    }

    override fun sendItems(): LiveData<Boolean> {
        return sendItems
    }

    override fun serverResponse(): LiveData<APIResponse<Any>> {
        return serverResponse
    }

    /**
     * Returns false and posts an InputFormException-backed error when destination is null; the
     * message text is user-facing.
     */
    fun validateRequiredData(destination: PlaceModel?): Boolean {
        if (destination == null) {
            serverResponse.postValue(APIResponse.error("Debes de introducir a donde vamos a entregar tu pedido",
                    InputFormException("Debes de introducir a donde vamos a entregar tu pedido")))
            return false
        }
        return true
    }

    override fun callCreateOrder(restaurantId: Long, destination: PlaceModel?,
                                 orderType: EnumOrderType,
                                 serviceCost: Int) {
        // A failed check returns before clear(), so an earlier request keeps running when the
        // destination is missing.
        if (validateRequiredData(destination)) {
            disposables.clear()
            // The total is read from the cart at call time rather than taken from the server.
            val total: Double = shoppingCar.total()
            // destination is non-null here because validation passed. orderType is sent as its
            // ordinal, so reordering EnumOrderType changes what the server receives.
            disposables.add(
                    server.createRestaurantOrder(session.token(), restaurantId, total, destination!!.name,
                            destination.description, destination.latitude, destination.longitude, orderType.ordinal,
                            Constants.CONST_DEVICE_ANDROID, serviceCost)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {  }
                            .subscribe ({ response ->
                                Log.d("Orden de restaurante creada correctamente.")
                                val pickup = PlaceModel("", response.data.pick_up_name,
                                        response.data.pick_up_address, response.data.pick_up_latitude.toDouble(),
                                        response.data.pick_up_longitude.toDouble())
                                // Shadows the destination parameter with the server's version of
                                // the delivery place.
                                val destination = PlaceModel("", response.data.destination_name,
                                        response.data.destination_address, response.data.destination_latitude.toDouble(),
                                        response.data.destination_longitude.toDouble())
                                // order_status_id indexes EnumOrderStatus.values() directly, so
                                // server status ids must match enum ordinals starting at 0; for
                                // example, id 2 maps to the third constant. orderType is the
                                // caller's value, not read back from the reply.
                                val order = OrderModel(response.data.id, pickup, destination, response.data.total,
                                        response.data.start_time, EnumOrderStatus.values()[response.data.order_status_id],
                                        orderType, response.data.optional_data, response.data.aditional_data,
                                        response.data.time_to_pickup, response.data.delivery_cost, response.data.cost_commerce)

                                // The order is registered with the socket before it is published
                                // to observers; the completion callback is empty.
                                socket.setCurrentOrder(order) {  }
                                // this. separates the LiveData field from the local order built
                                // above; postValue allows delivery from any thread.
                                this.order.postValue(order)
                            }, { throwable ->
                                var errorDataFormat = ""
                                when (throwable) {
                                    is ConnectException -> errorDataFormat = "Error al conectar con el servidor."
                                    is NoRouteToHostException -> errorDataFormat = "Verifica tu conexión internet."
                                    is SocketTimeoutException -> errorDataFormat = "Verifica tu conexión internet, tiempo de espera agotado."
                                    is JsonDataException -> errorDataFormat = "Error al descargar el archivo."
                                    is HttpException -> {
                                        // Only 403 and 401 get their own messages; any other HTTP
                                        // code falls back to the generic creation error, the same
                                        // text used for unknown throwables.
                                        when (throwable.code()) {
                                            403 -> errorDataFormat = "Correo, telefono ó contraseña incorrecta"
                                            401 -> errorDataFormat = "Usuario no activado, necesitamos tu verificación sms"
                                            else -> errorDataFormat = "Error al crear tu orden, Intente más tarde ó contactanos via telefonica para resolver tu problema  :("
                                        }
                                    }
                                    else -> errorDataFormat = "Error al crear tu orden, Intente más tarde ó contactanos via telefonica para resolver tu problema  :("
                                }
                                // The raw exception message goes to the log, while observers
                                // receive only the friendly text.
                                Log.e("" + throwable.localizedMessage)
                                // The chosen message travels with the original throwable, so
                                // observers can still inspect the exception type.
                                serverResponse.postValue(APIResponse.error(errorDataFormat, throwable))
                            }
                            )
            )
        }


    }

    /**
     * Sends the cart's current products for the given order id; neither the id nor an empty cart
     * is checked here.
     */
    override fun addProductsToOrder(orderId: Long) {
        // This also disposes a pending create-order request, since both calls share the same
        // container.
        disposables.clear()
        disposables.add(server.saveProductOrder(session.token(), orderId, shoppingCar.products())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {   }
                .subscribe({ data ->
                    Log.d("Items cargados exitosamente a la orden " + data + ".message")
                    // Only success is signalled here; failures go to serverResponse instead.
                    sendItems.postValue(true)
                }, { throwable ->
                    Log.e("" + throwable.localizedMessage)
                    // Unlike the create-order errors, this one is posted without a human-readable
                    // message, so observers must rely on the throwable to describe the failure.
                    serverResponse.postValue(APIResponse.error("", throwable))
                }
                )
        )
    }


}
