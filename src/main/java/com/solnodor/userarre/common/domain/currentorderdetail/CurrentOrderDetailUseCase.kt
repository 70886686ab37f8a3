/*
 * Contract for the current-order screen: calls that load the order, build its progress steps and
 * open the socket feed results into LiveData streams for the order, steps, new-message count and
 * delivery location.
 */
package com.solnodor.userarre.common.domain.currentorderdetail

import android.arch.lifecycle.LiveData
import android.content.Context

import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.ui.adapters.StepModel
import com.google.android.gms.maps.model.LatLng

interface CurrentOrderDetailUseCase {
    fun newMessage(): LiveData<Int>
    fun currentOrder(): LiveData<OrderModel>
    fun stepList(): LiveData<List<StepModel>>
    fun deliverLocation(): LiveData<LatLng>
    fun retreiveCurrentOrder(token: String)
    fun retreiveListItems(currentOrder: OrderModel, context: Context)
    fun socketConnection()
}
