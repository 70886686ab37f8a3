/*
 * ViewModel for an active order's detail. It forwards to CurrentOrderAccountDetailUseCase and
 * exposes that use case's message count, current order and delivery location as LiveData.
 * retreiveCurrentOrder starts the load from a token, while retreiveListItems needs an OrderModel
 * and a Context passed in.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import android.content.Context

import com.solnodor.userarre.common.domain.currentorderaccountdetail.CurrentOrderAccountDetailUseCase
import com.solnodor.userarre.common.models.OrderModel
import com.google.android.gms.maps.model.LatLng

class CurrentOrderAccountDetailViewModel(
        private val currentOrderDetailUseCase: CurrentOrderAccountDetailUseCase
) : ViewModel() {
    fun newMessage(): LiveData<Int> =currentOrderDetailUseCase.newMessage()

    fun currentOrder(): LiveData<OrderModel> = currentOrderDetailUseCase.currentOrder()

    fun deliverLocation(): LiveData<LatLng> = currentOrderDetailUseCase.deliverLocation()

    /**
     * The return type is inferred, so this returns whatever the use case's method returns.
     */
    fun retreiveListItems(currentOrder: OrderModel, context:Context) = currentOrderDetailUseCase.retreiveListItems(currentOrder, context)

    fun retreiveCurrentOrder(token: String) {
        currentOrderDetailUseCase.retreiveCurrentOrder(token)
    }

    fun socketConnection() {
        currentOrderDetailUseCase.socketConnection()
    }
}
