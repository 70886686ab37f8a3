/*
 * Keeps one authenticated socket and one per-order channel, and passes the channel's order and
 * delivery events to a single SocketListener. The constructor builds a socket whose URL carries
 * the session token. setCurrentOrder leaves the previous channel, disconnects the old socket,
 * builds a fresh socket and then calls join. join creates the channel if there is none, drops
 * earlier handlers for each event name, registers new ones and connects the socket if it is not
 * connected. pushMessage sends on the channel and retries while the socket is down; it reads
 * channel through !!, so join must have run first.
 */
package com.solnodor.userarre.common.socket

import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.server.ServerProvider
import com.solnodor.userarre.utils.Log
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import org.valvitix.channels.Channel
import org.valvitix.channels.IMessageCallback
import org.valvitix.channels.Socket
import java.io.IOException

/**
 * Each instance is bound to one session, and that session's token goes into every socket URL it
 * builds.
 */
class SocketAPI(val session: AASession) {

    /**
     * Order whose id forms the channel topic "order:<id>"; it stays null until setCurrentOrder
     * runs.
     */
    private var currentOrder: OrderModel? = null
    private var socket: Socket? = null
    private var channel: Channel? = null
    /**
     * Receives forwarded events. join replaces it on every call, so a join with no argument leaves
     * events only logged.
     */
    private var listener: SocketListener? = null

    init {
        // The socket URL is socketUrl() + "?bearer=" + token. The socket is not connected here;
        // connect() runs at the end of join.
        socket = Socket(ServerProvider.socketUrl() + "?bearer=" + session.token())
    }

    @Throws(IOException::class)
    fun setCurrentOrder(currentOrder: OrderModel, completition: () -> Unit) {
        // The old order's channel is left and its socket closed before the new ones are made.
        leave()
        socket = Socket(ServerProvider.socketUrl() + "?bearer=" + session.token())
        this.currentOrder = currentOrder
        // Clearing channel makes createSocketOnce build a channel for the new order on the new
        // socket instead of reusing the one just left.
        channel = null
        // join is called without a listener here, so the listener is null after an order change
        // until join is called again with one.
        join()
        // completition runs synchronously on the calling thread once join has returned.
        completition()
    }

    private fun createSocketOnce() {
        // The join payload carries the session user's id under "user".
        val params = ObjectNode(JsonNodeFactory.instance)
            .put("user", session.user().id())
        // The channel is created once per order; setCurrentOrder clears it for the next order.
        // A null order gives the topic "order:null".
        if (channel == null) {
            channel = this.socket?.chan("order:" + currentOrder?.id, params)
            // Join replies are only logged; an ignored or failed join does not reach the listener.
            channel!!
                .join()
                .receive("ignore", IMessageCallback { Log.d("IGNORE") })
                .receive("ok", IMessageCallback { envelope -> Log.d("JOINED with " + envelope.toString()) })
                .receive("error", IMessageCallback { envelope -> Log.d("EROORRRRRR with " + envelope.toString()) })
        }
    }

    fun socket(): Socket? {
        return socket
    }

    /**
     * join can be called again on the same channel, because the off calls below remove earlier
     * handlers by event name.
     */
    fun join(listener: SocketListener? = null) {
        this.listener = listener
        createSocketOnce()

        // Removing each event's handlers before adding it again keeps repeated joins from running
        // a handler several times per event.
        channel!!.off(ARRE_CHAT_NOTIFY_RECEIVE_NEW_MESSAGE)
        channel!!.off(ARRE_CURRENT_ORDER_STATUS_CREATED)
        channel!!.off(ARRE_CURRENT_ORDER_STATUS_ACCEPTED)
        channel!!.off(ARRE_CURRENT_ORDER_STATUS_PROCESSING)
        channel!!.off(ARRE_CURRENT_ORDER_STATUS_WORKING)
        channel!!.off(ARRE_ASSIGN_DELIVER)
        channel!!.off(ARRE_DELIVER_ROUTE_TO_PLACE_ORDER)
        channel!!.off(ARRE_DELIVER_ROUTE_TO_ENDPOINT)
        channel!!.off(ARRE_END_DELIVER)
        channel!!.off(ARRE_DELIVER_LOCATION_UPDATE)

        // A handler for an event named like the topic itself, which only logs.
        channel!!.on("order:" + currentOrder?.id
        ) { envelope ->
            Log.d("IN ROOM: " + envelope.toString()
            )
        }


        channel!!.on(
            ARRE_CHAT_NOTIFY_RECEIVE_NEW_MESSAGE
        ) { envelope ->
            Log.d(ARRE_CHAT_NOTIFY_RECEIVE_NEW_MESSAGE + " "  + envelope)
            // Each handler below logs the envelope and then forwards it to the listener; with a
            // null listener the event is only logged.
            listener?.arreChatNotifyReceiveNewMessage(envelope)
        }


        channel!!.on(
            ARRE_CURRENT_ORDER_STATUS_CREATED
        ) { envelope ->
            Log.d(ARRE_CURRENT_ORDER_STATUS_CREATED + " "  + envelope)
            listener?.arreCurrentOrderCreated(envelope)
        }

        channel!!.on(
            ARRE_CURRENT_ORDER_STATUS_PROCESSING
        ) { envelope ->
            Log.d(ARRE_CURRENT_ORDER_STATUS_PROCESSING + " "  + envelope)
            listener?.arreCurrentOrderProccessing(envelope)
        }

        channel!!.on(
            ARRE_CURRENT_ORDER_STATUS_ACCEPTED
        ) { envelope ->
            Log.d(ARRE_CURRENT_ORDER_STATUS_ACCEPTED + " "  + envelope)
            listener?.arreCurrentOrderAccepted(envelope)
        }

        channel!!.on(
            ARRE_CURRENT_ORDER_STATUS_WORKING
        ) { envelope ->
            Log.d(ARRE_CURRENT_ORDER_STATUS_WORKING + " "  + envelope)
            listener?.arreCurrentOrderWorking(envelope)
        }

        channel!!.on(
            ARRE_ASSIGN_DELIVER
        ) { envelope ->
            Log.d(ARRE_ASSIGN_DELIVER + " "  + envelope)
            listener?.arreAssignDeliver(envelope)
        }


        channel!!.on(
            ARRE_DELIVER_ROUTE_TO_PLACE_ORDER
        ) { envelope ->
            Log.d(ARRE_DELIVER_ROUTE_TO_PLACE_ORDER + " "  + envelope)
            listener?.arreDeliverRouteToPlace(envelope)
        }

        channel!!.on(
            ARRE_END_DELIVER
        ) { envelope ->
            Log.d(ARRE_END_DELIVER + " "  + envelope)
            listener?.arreEndDeliver(envelope)
        }

        channel!!.on(
            ARRE_DELIVER_ROUTE_TO_ENDPOINT
        ) { envelope ->
            Log.d(ARRE_DELIVER_ROUTE_TO_ENDPOINT + " "  + envelope)
            listener?.arreDeliverRouteToEndpoint(envelope)
        }

        channel!!.on(
            ARRE_DELIVER_LOCATION_UPDATE
        ) { envelope ->
            Log.d(ARRE_DELIVER_LOCATION_UPDATE + " "  + envelope)
            listener?.arreDeliverLocationUpdate(envelope)
        }
        // The socket connects only after every handler has been registered.
        connect()
    }

    private fun connect() {
        // The socket connects only when it exists and is not yet connected; otherwise this only
        // logs, so repeated joins do not reconnect.
        if (socket != null && !socket!!.isConnected) {// Connect to the server
            socket?.connect()
            Log.d("===========> BEGIN CONNECT SOCKET")
        } else {
            Log.d("===========> SOCKET ALREDY CONNECTED")
        }
    }

    @Throws(IOException::class)
    private fun leave() {
        Log.d("===========> BEGIN LEAVE")
        // The channel is left while its socket is still open, and the socket is disconnected after
        // that.
        channel?.leave()
        socket?.disconnect()
        Log.d("===========> END LEAVE")
    }

    /**
     * Each retry sleeps 100 ms on the calling thread and recurses with count + 1. The method
     * returns once count exceeds 10, so a socket that stays down gets 12 checks and about 1.1 s of
     * sleep before the message is dropped without notice.
     */
    fun pushMessage(event: String, node: ObjectNode, count: Int = 0) {
        Log.d("PUSH EVENT ${event}")

        // The connection is checked on the channel's own socket, which join must already have
        // created.
        if (channel!!.socket.isConnected) {
            channel?.push(event, node)
        } else {
            if (count > 10) {
                // stop
                return
            }
            Thread.sleep(100)
            pushMessage(event, node, count + 1)
        }
    }

    /**
     * These are the event names the channel handlers subscribe to. Some values differ from their
     * constant names; for example, ROUTE_TO_ENDPOINT is "deliver_route_to_place_endpoint".
     */
    companion object {
        val ARRE_CHAT_NOTIFY_RECEIVE_NEW_MESSAGE: String = "chat_message"

        val ARRE_CURRENT_ORDER_STATUS_CREATED: String = "current_order_status_created"
        val ARRE_CURRENT_ORDER_STATUS_ACCEPTED: String = "current_order_status_accepted"
        val ARRE_CURRENT_ORDER_STATUS_PROCESSING: String = "current_order_status_proccessing"
        val ARRE_CURRENT_ORDER_STATUS_WORKING: String = "current_order_status_working"

        // Deliver
        val ARRE_ASSIGN_DELIVER: String = "assign_deliver"
        val ARRE_DELIVER_ROUTE_TO_PLACE_ORDER: String = "deliver_route_to_place_order"
        val ARRE_DELIVER_ROUTE_TO_ENDPOINT: String = "deliver_route_to_place_endpoint"
        val ARRE_END_DELIVER: String = "end_deliver"
        val ARRE_DELIVER_LOCATION_UPDATE: String = "delivery_location_update"

    }
}
