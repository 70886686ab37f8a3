/*
 * Declares callbacks for socket events: delivery routes, delivery assignment and end, new chat
 * messages, order status changes and deliverer location updates. Every method has a default body
 * that only logs, so an implementer overrides just the events it handles.
 */
package com.solnodor.userarre.common.socket

import com.solnodor.userarre.utils.Log
import org.valvitix.channels.Envelope

interface SocketListener {
    fun arreDeliverRouteToPlace(envelope: Envelope){
        // Putting the SocketAPI event name before the envelope makes each log line show which
        // event arrived and what it carried.
        Log.d("====> "+ SocketAPI.ARRE_DELIVER_ROUTE_TO_PLACE_ORDER +" " +envelope)
    }
    fun arreDeliverRouteToEndpoint(envelope: Envelope){
        Log.d("====> "+ SocketAPI.ARRE_DELIVER_ROUTE_TO_ENDPOINT +" " +envelope)
    }
    fun arreEndDeliver(envelope: Envelope){
        Log.d("====> "+ SocketAPI.ARRE_END_DELIVER +" " +envelope)
    }
    fun arreAssignDeliver(envelope: Envelope){
        Log.d("====> "+ SocketAPI.ARRE_ASSIGN_DELIVER +" " +envelope)
    }
    fun arreChatNotifyReceiveNewMessage(envelope: Envelope){
        Log.d("====> "+ SocketAPI.ARRE_CHAT_NOTIFY_RECEIVE_NEW_MESSAGE +" " +envelope)

    }
    fun arreCurrentOrderAccepted(envelope: Envelope){
        Log.d("====> "+ SocketAPI.ARRE_CURRENT_ORDER_STATUS_ACCEPTED +" " +envelope)

    }
    fun arreCurrentOrderCreated(envelope: Envelope){
        Log.d("====> "+ SocketAPI.ARRE_CURRENT_ORDER_STATUS_CREATED +" " +envelope)

    }
    fun arreCurrentOrderProccessing(envelope: Envelope){
        Log.d("====> "+ SocketAPI.ARRE_CURRENT_ORDER_STATUS_PROCESSING +" " +envelope)

    }
    fun arreCurrentOrderWorking(envelope: Envelope){
        Log.d("====> "+ SocketAPI.ARRE_CURRENT_ORDER_STATUS_WORKING +" " +envelope)

    }
    /**
     * If this is not overridden, location updates produce only this log line and no other effect.
     */
    fun arreDeliverLocationUpdate(envelope: Envelope){
        Log.d("====> "+ SocketAPI.ARRE_DELIVER_LOCATION_UPDATE +" " +envelope)

    }
}
