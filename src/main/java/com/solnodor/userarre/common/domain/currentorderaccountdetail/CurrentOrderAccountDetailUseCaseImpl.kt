/*
 * Tracks the user's open order and publishes its state through LiveData. retreiveCurrentOrder
 * fetches the order from the server API, restores the stored message count and posts both.
 * retreiveListItems then builds the step list for the order type and enables the steps its status
 * has reached. socketConnection registers a listener whose events advance the steps, re-post the
 * order parsed from the event payload, count chat messages or move the delivery location. The
 * fetch path and the socket callbacks share the step list and the message counter, so the steps
 * must be built before socket events can mark them.
 */
package com.solnodor.userarre.common.domain.currentorderaccountdetail

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context

import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.enums.EnumAvailableSteps
import com.solnodor.userarre.common.models.enums.EnumAvailableStepsActiveWrapper
import com.solnodor.userarre.common.models.enums.EnumOrderStatus
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.server.response.CreateOrderDataResponse
import com.solnodor.userarre.common.socket.SocketAPI
import com.solnodor.userarre.common.socket.SocketListener
import com.solnodor.userarre.ui.adapters.StepModel
import com.solnodor.userarre.utils.Log
import com.google.android.gms.maps.model.LatLng

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.valvitix.channels.Envelope

/**
 * The held context gives SharedPreferences access to both the fetch callback and the socket
 * listener. retreiveListItems takes its own Context for building the step wrappers.
 */
class CurrentOrderAccountDetailUseCaseImpl(private val server: ServerAPI, private val socket: SocketAPI, private val context: Context) : CurrentOrderAccountDetailUseCase{
    /**
     * Attributes
     */
    private var number = 0
    /**
     * Current step objects: retreiveListItems replaces this list and enableSteps mutates it in
     * place. It starts empty, so a step event that arrives before the list is built posts an empty
     * list.
     */
    private var items = listOf<StepModel>()
    /**
     * Each enableSteps call posts the same list instance again.
     */
    private val itemList = MutableLiveData<List<StepModel>>()
    /**
     * Public and mutable, but callers reach it as read-only LiveData through currentOrder().
     */
    var currentOrder = MutableLiveData<OrderModel>()
    private var deliverLocation = MutableLiveData<LatLng>()
    /**
     * Unread chat count, posted from number. Each fetch resets number from preferences and each
     * socket message increments it.
     */
    private var chatNumber = MutableLiveData<Int>()

    //Disposables
    private val disposables = CompositeDisposable()

    override fun currentOrder(): LiveData<OrderModel> {
        return currentOrder
    }

    override fun stepList(): LiveData<List<StepModel>> {
        return itemList
    }

    override fun deliverLocation(): LiveData<LatLng> {
        return deliverLocation
    }

    override fun newMessage(): LiveData<Int> {
        return chatNumber
    }

    /**
     * Requests the open order on the io scheduler and handles the result on the main thread. It
     * maps the response into an OrderModel and posts it together with the stored message count.
     * Errors are only logged.
     */
    override fun retreiveCurrentOrder(token: String) {
        // An empty token makes no request and leaves all LiveData unchanged.
        if (token.length == 0) return
        // Disposes any earlier subscription still pending, so only the latest request's response
        // is posted.
        disposables.clear()
        disposables.add(server.checkOpenOrder(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribe(
                        { response: CreateOrderDataResponse? ->
                            Log.d("Current order ${response.toString()}")
                            // A response whose status is "ok" ends the handler without posting
                            // anything. A missing or different status falls through, and the order
                            // fields are read.
                            if (response?.data!!.status != null) {
                                if (response.data.status.equals("ok"))
                                    return@subscribe
                            }
                            val pickUp = PlaceModel("", response.data.pick_up_name, response.data.pick_up_address, response.data.pick_up_latitude.toDouble(), response.data.pick_up_longitude.toDouble())
                            val destination = PlaceModel("", response.data.destination_name, response.data.destination_address, response.data.destination_latitude.toDouble(), response.data.destination_longitude.toDouble())
                            // Status and type ids from the server serve directly as ordinal
                            // positions into the enum values, so id 0 maps to the first constant.
                            val currentOrder = OrderModel(response.data.id, pickUp, destination, response.data.total, response.data.start_time, EnumOrderStatus.values()[response.data.order_status_id], EnumOrderType.values()[response.data.order_type_id], response.data.optional_data, response.data.aditional_data, response.data.time_to_pickup, response.data.delivery_cost, response.data.cost_commerce)
                            val sharedPref = context.getSharedPreferences("ArreUserPreferences", Context.MODE_PRIVATE)
                            // Restores the count stored under the key order:<id>, e.g. order:42
                            // for id 42, defaulting to 0. That value becomes the base that later
                            // socket messages increment.
                            number = sharedPref.getInt("order:" + currentOrder.id, 0)
                            chatNumber.postValue(number)
                            // The this. prefix is needed because the local currentOrder shadows
                            // the field.
                            this.currentOrder.postValue(currentOrder)
                        },
                        { throwable: Throwable? -> Log.e("" + throwable?.localizedMessage) }
                )
        )
    }

    /**
     * Builds six disabled steps whose fourth entry depends on the order type, then enables the
     * steps the order status has reached. A type not matched here leaves items at its previous
     * value.
     */
    override fun retreiveListItems(currentOrder: OrderModel, context: Context) {
        when (currentOrder.typeOrderType) {
            EnumOrderType.FAVOR -> items = mutableListOf(
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.OPEN, context = context),
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.PROCCESSING, context = context),
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.ACCEPTING, context = context),
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.WORKING_FAVOR, context = context),
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.FINDING_DELIVERY, context = context),
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.FINDING_PACKAGE, context = context)
            )
            EnumOrderType.RESTAURANT -> items = mutableListOf(
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.OPEN, context = context),
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.PROCCESSING, context = context),
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.ACCEPTING, context = context),
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.WORKING_RESTAURANT, context = context),
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.FINDING_DELIVERY, context = context),
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.FINDING_PACKAGE, context = context)
            )
            EnumOrderType.SUPERMARKET -> items = mutableListOf(
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.OPEN, context = context),
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.PROCCESSING, context = context),
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.ACCEPTING, context = context),
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.WORKING_SUPERMARKET, context = context),
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.FINDING_DELIVERY, context = context),
                    EnumAvailableStepsActiveWrapper(enabled = false, enum = EnumAvailableSteps.FINDING_PACKAGE, context = context)
            )
        }
        // Status ids count from 1 while positions count from 0, so a status id of 3 enables
        // positions 0, 1 and 2.
        enableSteps(currentOrder.orderStatus.id - 1)
    }

    /**
     * postValue lets socket callbacks update the order from any thread, with delivery on the main
     * thread.
     */
    private fun postOrder(orderModel: OrderModel) {
        currentOrder.postValue(orderModel)
    }

    /**
     * Each call joins with a new listener object. Every order event passes a step constant's id
     * minus one to enableSteps as a position. All order events except creation and processing also
     * replace the posted order with one parsed from the event.
     */
    override fun socketConnection() {
        socket.join(object : SocketListener {
            override fun arreChatNotifyReceiveNewMessage(envelope: Envelope) {
                Log.d("Estoy en arreChatNotifyReceiveNewMessage en CurrentOrderDetailUseCaseImpl.")
                // Uses the counter shared with retreiveCurrentOrder, so the posted count is the
                // stored value plus the messages received since.
                number++
                chatNumber.postValue(number)
                val sharedPref = context.getSharedPreferences("ArreUserPreferences", Context.MODE_PRIVATE)
                // Saves under the raw topic text, and commit writes synchronously on the calling
                // thread.
                sharedPref.edit().putInt("" + envelope.topic, number).commit()
            }

            override fun arreCurrentOrderCreated(envelope: Envelope) {
                Log.d("Estoy en arreCurrentOrderCreated en CurrentOrderDetailUseCaseImpl.")
                enableSteps(EnumAvailableSteps.OPEN.id - 1)
            }

            override fun arreCurrentOrderProccessing(envelope: Envelope) {
                Log.d("Estoy en arreCurrentOrderProccessing en CurrentOrderDetailUseCaseImpl.")
                enableSteps(EnumAvailableSteps.PROCCESSING.id - 1)
            }

            override fun arreCurrentOrderAccepted(envelope: Envelope) {
                Log.d("Estoy en arreCurrentOrderAccepted en CurrentOrderDetailUseCaseImpl.")
                enableSteps(EnumAvailableSteps.ACCEPTING.id - 1)
                postOrder(parseCurrentOrder(envelope))
            }

            override fun arreCurrentOrderWorking(envelope: Envelope) {
                Log.d("Estoy en arreChatNotifyReceiveNewMessage en CurrentOrderDetailUseCaseImpl.")
                // The WORKING_FAVOR id is used here for every order type.
                enableSteps(EnumAvailableSteps.WORKING_FAVOR.id - 1)
                postOrder(parseCurrentOrder(envelope))
            }

            override fun arreAssignDeliver(envelope: Envelope) {
                Log.d("Estoy en arreAssignDeliver en CurrentOrderDetailUseCaseImpl.")
                enableSteps(EnumAvailableSteps.FINDING_DELIVERY.id - 1)
                postOrder(parseCurrentOrder(envelope))
            }

            override fun arreDeliverRouteToPlace(envelope: Envelope) {
                Log.d("Estoy en arreDeliverRouteToPlace en CurrentOrderDetailUseCaseImpl.")
                enableSteps(EnumAvailableSteps.FINDING_PACKAGE.id - 1)
                postOrder(parseCurrentOrder(envelope))
            }

            override fun arreDeliverRouteToEndpoint(envelope: Envelope) {
                Log.d("Estoy en arreDeliverRouteToEndpoint en CurrentOrderDetailUseCaseImpl.")
                // If this id minus one is past the last position, enableSteps enables the whole
                // list, since its loop stops early only at a matching position.
                enableSteps(EnumAvailableSteps.DELIVERY_TO_ENDPOINT.id - 1)
                postOrder(parseCurrentOrder(envelope))
            }

            override fun arreEndDeliver(envelope: Envelope) {
                Log.d("Estoy en arreEndDeliver en CurrentOrderDetailUseCaseImpl.")
                enableSteps(EnumAvailableSteps.ENDING.id - 1)
                postOrder(parseCurrentOrder(envelope))
            }

            override fun arreDeliverLocationUpdate(envelope: Envelope) {
                Log.d("Estoy en currentOrder en arreDeliverLocationUpdate.")
                // Reads lat and lng from the payload root, unlike the order events, which read
                // under data.
                val latLng = LatLng(envelope.payload.get("lat").doubleValue(), envelope.payload.get("lng").doubleValue())
                deliverLocation.postValue(latLng)
            }

        })
    }

    /**
     * Reads each order field from the payload's data object. It builds an OrderModel the same way
     * the server response is mapped, with empty ids for both places.
     */
    private fun parseCurrentOrder(envelope: Envelope): OrderModel {
        val id = envelope.payload.get("data").get("id").asLong()
        val total = envelope.payload.get("data").get("total").asDouble()
        val start_time = envelope.payload.get("data").get("start_time").asText()
        val order_status_id = envelope.payload.get("data").get("order_status_id").asInt()
        val order_type_id = envelope.payload.get("data").get("order_type_id").asInt()
        val optional_data = envelope.payload.get("data").get("optional_data").asText()
        var aditional_data = envelope.payload.get("data").get("aditional_data").asText()
        val time_to_pickup = envelope.payload.get("data").get("time_to_pickup").asText()
        val delivery_cost = envelope.payload.get("data").get("delivery_cost").asInt()
        val cost_commerce = envelope.payload.get("data").get("cost_commerce").asDouble()
        // The text "null" becomes a Kotlin null, so the order holds no additional data rather than
        // the literal word.
        if (aditional_data == "null") {
            aditional_data = null
        }

        // Parsing PICK_UP
        val pick_up_name = envelope.payload.get("data").get("pick_up_name").asText()
        val pick_up_address = envelope.payload.get("data").get("pick_up_address").asText()
        val pick_up_latitude = envelope.payload.get("data").get("pick_up_latitude").asDouble()
        val pick_up_longitude = envelope.payload.get("data").get("pick_up_longitude").asDouble()
        val pickUp = PlaceModel("", pick_up_name, pick_up_address, pick_up_latitude, pick_up_longitude)

        // Parsing DESTINATION
        val destination_name = envelope.payload.get("data").get("destination_name").asText()
        val destination_address = envelope.payload.get("data").get("destination_address").asText()
        val destination_latitude = envelope.payload.get("data").get("destination_latitude").asDouble()
        val destination_longitude = envelope.payload.get("data").get("destination_longitude").asDouble()
        val destination = PlaceModel("", destination_name, destination_address, destination_latitude, destination_longitude)
        // As in the fetch path, status and type ids index the enum values by position.
        val order_status = EnumOrderStatus.values()[order_status_id]
        val order_type = EnumOrderType.values()[order_type_id]
        return  OrderModel(id, pickUp, destination, total, start_time, order_status, order_type, optional_data, aditional_data, time_to_pickup, delivery_cost, cost_commerce)
    }

    // Enables every step up to and including index `to`, then publishes the list
    private fun enableSteps(to: Int) {
        // Enabling only ever sets true, so steps marked earlier stay enabled when a lower index
        // arrives. For example, to = 4 after to = 2 adds positions 3 and 4.
        val items = this.items
        // A negative index, as from a status id of 0, enables nothing but still republishes the
        // list.
        if (to >= 0) {
            for (position in 0 until items.size) {
                items.get(position).setEnabled(true)
                if (position == to) {
                    break
                }
            }
        }
        // The list is posted even when nothing changed, so observers receive it after every step
        // event.
        itemList.postValue(items)
    }


}
