/*
 * Creates a pickup-and-delivery order through ServerAPI with RxJava. callCreateOrder first runs
 * validateRequiredData, which posts the first missing input to serverOrder and stops. Otherwise it
 * sends the request, rebuilds an OrderModel from the reply, registers it with the socket and
 * publishes it on order. Network failures are turned into a message by
 * ServerAPI.retreiveHumanErrorMessage and also posted to serverOrder, so in this class serverOrder
 * carries only errors.
 */
package com.solnodor.userarre.common.domain.createorder

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.solnodor.userarre.common.exceptions.InputFormException
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.enums.EnumOrderStatus
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.server.core.APIResponse
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.socket.SocketAPI

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CreateOrderUseCaseImpl(private val server: ServerAPI, private val session: AASession,
                             private val socket: SocketAPI): CreateOrderUseCase {

    /**
     * Requests are added without clearing first, so several calls can be in flight at once and
     * each one posts its own result.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val order = MutableLiveData<OrderModel>()
    /**
     * Typed for order responses, but this class only posts error values to it.
     */
    private val serverOrder = MutableLiveData<APIResponse<OrderModel>>()

    override fun order(): LiveData<OrderModel> {
        return order
    }

    override fun serverOrder(): LiveData<APIResponse<OrderModel>> {
        return serverOrder
    }

    /**
     * Checks run in a fixed order (optionalData, then pickup, then destination) and only the first
     * failure is reported. For example, empty text combined with a null pickup yields only the
     * text message. orderType is accepted but never inspected.
     */
    override fun validateRequiredData(pickup: PlaceModel?, destination: PlaceModel?, optionalData: String,
                                      orderType: EnumOrderType): Boolean {
        if (optionalData.isEmpty()) {
            serverOrder.postValue(APIResponse.error("Tienes que introducir tu antojo para que podamos ir por el",
                    InputFormException("Tienes que introducir tu antojo para que podamos ir por el")))
            return false
        }
        if (pickup == null) {
            serverOrder.postValue(APIResponse.error("Debes de introducir a donde vamos a buscar tu pedido",
                    InputFormException("Debes de introducir a donde vamos a buscar tu pedido")))
            return false
        }
        if (destination  == null) {
            serverOrder.postValue(APIResponse.error("Debes de introducir a donde vamos a entregar tu pedido",
                    InputFormException("Debes de introducir a donde vamos a entregar tu pedido")))
            return false
        }
        return true
    }

    override fun callCreateOrder(pickup: PlaceModel?, destination: PlaceModel?, optionalData: String,
                                 aditionalData: String, orderType: EnumOrderType, serviceCost: Int) {
        // pickup and destination are non-null past this check, which the !! operators below rely
        // on. orderType is passed as the enum itself, unlike the ordinal sent by the restaurant
        // flow.
        if (validateRequiredData(pickup, destination, optionalData, orderType)) {
            disposables.add(
                    server.createOrder(session.token(), pickup!!, destination!!, optionalData, aditionalData, orderType, serviceCost)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {  }
                            .subscribe ({ response ->
                                val pickup = PlaceModel("", response.data.pick_up_name,
                                        response.data.pick_up_address, response.data.pick_up_latitude.toDouble(),
                                        response.data.pick_up_longitude.toDouble())
                                // Shadows the destination parameter; the delivery place is rebuilt
                                // from the server reply.
                                val destination = PlaceModel("", response.data.destination_name,
                                        response.data.destination_address, response.data.destination_latitude.toDouble(),
                                        response.data.destination_longitude.toDouble())
                                // The status id indexes EnumOrderStatus.values() directly, so it
                                // must be a valid ordinal. orderType comes from the caller, not
                                // from the reply.
                                val eOrder = OrderModel(response.data.id, pickup, destination, response.data.total,
                                        response.data.start_time, EnumOrderStatus.values()[response.data.order_status_id],
                                        orderType, response.data.optional_data, response.data.aditional_data,
                                        response.data.time_to_pickup, response.data.delivery_cost, response.data.cost_commerce)
                                // The socket learns about the order before observers of order
                                // receive it; the completion callback is empty.
                                socket.setCurrentOrder(eOrder) {  }
                                order.postValue(eOrder)
                            }, { throwable ->
                                val errorDataFormat = ServerAPI.retreiveHumanErrorMessage(throwable)
                                serverOrder.postValue(APIResponse.error(errorDataFormat, throwable))
                            }
                            )
            )
        }

    }

}
