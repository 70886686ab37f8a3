/*
 * ViewModel for creating a favor order. It forwards a nullable pickup and destination, two
 * free-text strings, the order type and the cost to CreateOrderUseCase, and exposes that use
 * case's order and server reply as LiveData. No validation runs here before the create call.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import android.content.Context

import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase
import com.solnodor.userarre.common.domain.favor.FavorUseCase
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.server.core.APIResponse

class FavorViewModel(
        private val favorUseCase: FavorUseCase,
        private val orderUseCase: CreateOrderUseCase,
        private val context: Context
) : ViewModel() {
    fun order(): LiveData<OrderModel> = orderUseCase.order()

    fun serverOrder(): LiveData<APIResponse<OrderModel>> = orderUseCase.serverOrder()

    fun callCreateOrder(
            pickup: PlaceModel?,
            destination: PlaceModel?,
            optionalData: String,
            aditionalData: String,
            enumOrderType: EnumOrderType,
            serviceCost: Int
    ) {
        // Null places are passed straight through, so how a missing pickup or destination is
        // handled depends on the use case.
        orderUseCase.callCreateOrder(
                pickup,
                destination,
                optionalData,
                aditionalData,
                enumOrderType,
                serviceCost
        )
    }
}
