/*
 * ViewModel for an active order's detail, backed by CurrentOrderDetailUseCase. It has the same
 * members as the account-detail view model plus stepList. Every member only forwards to the use
 * case, and results come back through the exposed LiveData rather than from the retrieve calls.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import android.content.Context

import com.solnodor.userarre.common.domain.currentorderdetail.CurrentOrderDetailUseCase
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.ui.adapters.StepModel
import com.google.android.gms.maps.model.LatLng

class CurrentOrderDetailViewModel(
        private val currentOrderDetailUseCase: CurrentOrderDetailUseCase
) : ViewModel() {
    fun newMessage(): LiveData<Int> =currentOrderDetailUseCase.newMessage()

    /**
     * A LiveData list of StepModel taken from the use case. The account-detail view model has no
     * counterpart to this.
     */
    fun stepList(): LiveData<List<StepModel>> = currentOrderDetailUseCase.stepList()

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
