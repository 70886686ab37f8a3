/*
 * Loads the open order over HTTP, then keeps it current from socket pushes, publishing everything
 * through LiveData. retreiveCurrentOrder fetches the order and restores its saved chat counter.
 * retreiveListItems builds the six progress steps for the order type and enables the ones already
 * reached. socketConnection then advances steps, replaces the order, bumps the chat counter or
 * moves the delivery marker as events arrive. The step list and the counter are mutable fields
 * shared by these paths, so the order of calls and events decides what is shown, and every update
 * goes through postValue so it may come from any thread.
 */
package com.solnodor.userarre.common.domain.currentorderdetail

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
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.valvitix.channels.Envelope

/**
 * The constructor context is used for SharedPreferences, while retreiveListItems takes its own
 * context for building steps.
 */
class CurrentOrderDetailUseCaseImpl(private val server: ServerAPI, private val socket: SocketAPI,
                                    private val context: Context) : CurrentOrderDetailUseCase {

    /**
     * Running count of new chat messages for the current order. It is seeded from
     * SharedPreferences in retreiveCurrentOrder, incremented by socket chat events, and posted to
     * chatNumber after each change.
     */
    private var number: Int = 0
    /**
     * Step list shared by retreiveListItems, which replaces it, and enableSteps, which mutates it
     * in place. It starts empty, so a step event before the list is built posts an empty list.
     */
    private var items: MutableList<StepModel> = mutableListOf()
    /**
     * Each post passes the items list itself, so observers see the mutated list rather than a
     * fresh one.
     */
    private var itemList: MutableLiveData<List<StepModel>> = MutableLiveData()
    private var currentOrder: MutableLiveData<OrderModel> = MutableLiveData()
    private var deliverLocation: MutableLiveData<LatLng> = MutableLiveData()
    /**
     * Holds only the in-flight order request and is cleared before each new one.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private var chatNumber: MutableLiveData<Int> = MutableLiveData()

    override fun newMessage(): LiveData<Int> {
        return chatNumber
    }

    override fun currentOrder(): LiveData<OrderModel> {
        return currentOrder
    }

    override fun stepList(): LiveData<List<StepModel>> {
        return itemList
    }

    override fun deliverLocation(): LiveData<LatLng> {
        return deliverLocation
    }

    override fun retreiveCurrentOrder(token: String) {
        if (token.isNotEmpty()) {
            // Clearing disposes any earlier request still running, so only the latest token's
            // response can post an order.
            disposables.clear()
            disposables.add(server.checkOpenOrder(token = token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribe(object : Consumer<CreateOrderDataResponse> {
                    override fun accept(response: CreateOrderDataResponse) {
                        Log.d("Current order " + response.toString())
                        // The order is built only when status is null or anything other than "ok";
                        // an "ok" status posts nothing.
                        if (response.data.status != null && response.data.status == "ok") {

                        } else {
                            val pickUpPlace = PlaceModel("", response.data.pick_up_name,
                                response.data.pick_up_address, response.data.pick_up_latitude.toDouble(),
                                response.data.pick_up_longitude.toDouble())
                            val destinationPlace = PlaceModel("", response.data.destination_name,
                                response.data.destination_address, response.data.destination_latitude.toDouble(),
                                response.data.destination_longitude.toDouble())
                            // Status and type ids index the enums by ordinal, so order_type_id 1
                            // picks the second EnumOrderType constant. An id outside the range
                            // throws here, and no order is posted.
                            val order = OrderModel(response.data.id, pickUpPlace, destinationPlace,
                                response.data.total, response.data.start_time, EnumOrderStatus.values()[response.data.order_status_id],
                                EnumOrderType.values()[response.data.order_type_id], response.data.optional_data, response.data.aditional_data,
                                response.data.time_to_pickup, response.data.delivery_cost, response.data.cost_commerce)

                            val sharedPref = context.getSharedPreferences(
                                "ArreUserPreferences", Context.MODE_PRIVATE)

                            // Restores the counter saved under "order:<id>", defaulting to 0 for
                            // an order with no saved count. This overwrites any count socket
                            // events built up before the response arrived.
                            number = sharedPref
                                .getInt("order:" + order.id, 0)
                            chatNumber.postValue(number)

                            // postValue hands the order to main-thread observers, and several
                            // posts before delivery collapse to the last one.
                            currentOrder.postValue(order)
                        }
                    }
                }, Consumer<Throwable> { throwable ->
                    Log.e("" + throwable.localizedMessage)
                }))
        }
    }

    /**
     * Replaces items with a fresh six-step list for the order type, every step disabled, then
     * enables the steps up to the order's status. The context argument, not the constructor one,
     * builds the steps.
     */
    override fun retreiveListItems(currentOrder: OrderModel, context: Context) {
        // An order type matching none of these branches leaves items unchanged.
        when(currentOrder.typeOrderType) {
            EnumOrderType.RESTAURANT ->
                items =
                    mutableListOf(
                        EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.OPEN,
                            context),
                        EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.PROCCESSING_RESTAURANT,
                            context),
                        EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.ACCEPTING_RESTAURANT,
                            context),
                        EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.WORKING_RESTAURANT,
                            context),
                        EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.FINDING_DELIVERY,
                            context),
                        EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.FINDING_PACKAGE,
                            context))
            EnumOrderType.SUPERMARKET ->
                items = mutableListOf(
                    EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.OPEN,
                        context),
                    EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.PROCCESSING,
                        context),
                    EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.ACCEPTING,
                        context),
                    EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.WORKING_SUPERMARKET,
                        context),
                    EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.FINDING_DELIVERY,
                        context),
                    EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.FINDING_PACKAGE,
                        context))
            EnumOrderType.FAVOR ->
                items =
                    mutableListOf(
                        EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.OPEN,
                            context),
                        EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.PROCCESSING,
                            context),
                        EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.ACCEPTING,
                            context),
                        EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.WORKING_FAVOR,
                            context),
                        EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.FINDING_DELIVERY,
                            context),
                        EnumAvailableStepsActiveWrapper(false, EnumAvailableSteps.FINDING_PACKAGE,
                            context))
        }
        // Status id n enables indices 0..n-1, so id 3 enables the first three steps. Id 0 gives
        // 0..-1, an empty range: nothing is enabled, but the list is still posted.
        enableSteps(currentOrder.orderStatus.id - 1)
    }

    override fun socketConnection() {

        socket.join(object : SocketListener {

            override fun arreChatNotifyReceiveNewMessage(envelope: Envelope) {
                Log.d("Estoy en arreChatNotifyReceiveNewMessage en CurrentOrderDetailUseCaseImpl.")
                // Counts on from whatever number holds. If this runs before retreiveCurrentOrder
                // restores the saved value, that restore overwrites the count.
                number += 1
                chatNumber.postValue(number)
                val sharedPref = context.getSharedPreferences("ArreUserPreferences", Context.MODE_PRIVATE)
                val editor = sharedPref.edit()
                // The count is saved under the envelope topic, while retreiveCurrentOrder reads
                // "order:" + id. A later load restores this count only when the topic has that
                // form.
                editor.putInt("" + envelope.topic, number)
                // commit writes synchronously on the calling thread and returns a success flag,
                // which is ignored here.
                editor.commit()
            }

            override fun arreCurrentOrderCreated(envelope: Envelope) {
                Log.d("Estoy en arreCurrentOrderCreated en CurrentOrderDetailUseCaseImpl.")
                // Each step event passes the step's id minus one as the last index to enable.
                // enableSteps never disables, so an event for an earlier step leaves later steps
                // enabled.
                enableSteps(EnumAvailableSteps.OPEN.id - 1)
            }

            override fun arreCurrentOrderProccessing(envelope: Envelope) {
                Log.d("Estoy en arreCurrentOrderProccessing en CurrentOrderDetailUseCaseImpl.")
                enableSteps(EnumAvailableSteps.PROCCESSING.id - 1)
            }

            override fun arreCurrentOrderAccepted(envelope: Envelope) {
                Log.d("Estoy en arreCurrentOrderAccepted en CurrentOrderDetailUseCaseImpl.")
                enableSteps(EnumAvailableSteps.ACCEPTING.id - 1)
                // From the accepted event onward, each step event also replaces the order with the
                // one in the payload.
                currentOrder.postValue(parseCurrentOrder(envelope))
            }

            override fun arreCurrentOrderWorking(envelope: Envelope) {
                Log.d("Estoy en arreChatNotifyReceiveNewMessage en CurrentOrderDetailUseCaseImpl.")
                // The position comes from WORKING_FAVOR's id for every order type.
                enableSteps(EnumAvailableSteps.WORKING_FAVOR.id - 1)
                currentOrder.postValue(parseCurrentOrder(envelope))
            }

            override fun arreAssignDeliver(envelope: Envelope) {
                Log.d("Estoy en arreAssignDeliver en CurrentOrderDetailUseCaseImpl.")
                enableSteps(EnumAvailableSteps.FINDING_DELIVERY.id - 1)
                currentOrder.postValue(parseCurrentOrder(envelope))
            }

            override fun arreDeliverRouteToPlace(envelope: Envelope) {
                Log.d("Estoy en arreDeliverRouteToPlace en CurrentOrderDetailUseCaseImpl.")
                enableSteps(EnumAvailableSteps.FINDING_PACKAGE.id - 1)
                currentOrder.postValue(parseCurrentOrder(envelope))
            }

            override fun arreDeliverRouteToEndpoint(envelope: Envelope) {
                Log.d("Estoy en arreDeliverRouteToEndpoint en CurrentOrderDetailUseCaseImpl.")
                // The six-item lists hold no DELIVERY_TO_ENDPOINT or ENDING entry. Their ids only
                // set how many of the six steps get enabled.
                enableSteps(EnumAvailableSteps.DELIVERY_TO_ENDPOINT.id - 1)
                currentOrder.postValue(parseCurrentOrder(envelope))
            }

            override fun arreEndDeliver(envelope: Envelope) {
                Log.d("Estoy en arreEndDeliver en CurrentOrderDetailUseCaseImpl.")
                enableSteps(EnumAvailableSteps.ENDING.id - 1)
                currentOrder.postValue(parseCurrentOrder(envelope))
            }

            override fun arreDeliverLocationUpdate(envelope: Envelope) {
                Log.d("Estoy en currentOrder en arreDeliverLocationUpdate.")
                // Reads "lat" and "lng" from the payload's top level, not from "data" as
                // parseCurrentOrder does.
                val currentOrderMarker = LatLng(envelope.payload.get("lat").doubleValue(),
                    envelope.payload.get("lng").doubleValue())
                deliverLocation.postValue(currentOrderMarker)
            }
        })
    }

    /**
     * Builds an OrderModel from the payload's "data" object, using the same fields and enum
     * lookups as the HTTP path in retreiveCurrentOrder.
     */
    private fun parseCurrentOrder(envelope: Envelope): OrderModel {
        val id = envelope.payload.get("data").get("id").asLong()
        val total = envelope.payload.get("data").get("total").asDouble()
        val startTime = envelope.payload.get("data").get("start_time").asText()
        val orderStatusId = envelope.payload.get("data").get("order_status_id").asInt()
        val orderTypeId = envelope.payload.get("data").get("order_type_id").asInt()
        val optionalData = envelope.payload.get("data").get("optional_data").asText()
        val additionalData = envelope.payload.get("data").get("aditional_data").asText()
        val timeToPickup = envelope.payload.get("data").get("time_to_pickup").asText()
        val deliveryCost = envelope.payload.get("data").get("delivery_cost").asInt()
        val costCommerce = envelope.payload.get("data").get("cost_commerce").asDouble()

        val pickUpName = envelope.payload.get("data").get("pick_up_name").asText()
        val pickUpAddress = envelope.payload.get("data").get("pick_up_address").asText()
        val pickUpLatitude = envelope.payload.get("data").get("pick_up_latitude").asDouble()
        val pickUpLongitude = envelope.payload.get("data").get("pick_up_longitude").asDouble()
        val pickUpPlace = PlaceModel("", pickUpName, pickUpAddress, pickUpLatitude, pickUpLongitude)

        val destinationName = envelope.payload.get("data").get("destination_name").asText()
        val destinationAddress = envelope.payload.get("data").get("destination_address").asText()
        val destinationLatitude = envelope.payload.get("data").get("destination_latitude").asDouble()
        val destinationLongitude = envelope.payload.get("data").get("destination_longitude").asDouble()
        val destinationPlace = PlaceModel("", destinationName, destinationAddress, destinationLatitude, destinationLongitude)

        // Ordinal lookups: an id past the last constant throws here, so the calling socket handler
        // posts no order.
        val status = EnumOrderStatus.values()[orderStatusId]
        val type = EnumOrderType.values()[orderTypeId]

        return OrderModel(id, pickUpPlace, destinationPlace, total,
            startTime, status, type, optionalData, additionalData,
            timeToPickup, deliveryCost, costCommerce)
    }

    // Enables every step up to and including index `to`, skipping indices past the list end
    private fun enableSteps(to: Int) {
        // With to = 2 and six items, indices 0, 1 and 2 are enabled. Steps that are already
        // enabled stay enabled.
        for(index in 0 .. to) {
            if (index < items.size) {
                items[index].setEnabled(true)
            }
        }
        // Posts even when no step changed, so observers refresh on every step event.
        itemList.postValue(items)
    }
}
