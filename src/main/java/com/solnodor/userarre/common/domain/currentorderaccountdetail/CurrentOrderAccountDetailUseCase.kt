/*
 * Contract for tracking the user's open order. Callers observe the order, its progress steps, a
 * delivery location and an unread-message count. They also trigger loading by token, building the
 * steps and listening on the socket.
 */
package com.solnodor.userarre.common.domain.currentorderaccountdetail

import android.arch.lifecycle.LiveData
import android.content.Context

import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.ui.adapters.StepModel
import com.google.android.gms.maps.model.LatLng

interface CurrentOrderAccountDetailUseCase {
    fun currentOrder() : LiveData<OrderModel>
    fun stepList() : LiveData<List<StepModel>>
    fun deliverLocation(): LiveData<LatLng>
    fun newMessage(): LiveData<Int>
    fun retreiveCurrentOrder(token: String)
    fun retreiveListItems(currentOrder: OrderModel, context: Context)
    fun socketConnection()
}
