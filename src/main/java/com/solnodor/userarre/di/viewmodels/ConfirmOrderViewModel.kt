/*
 * ViewModel for confirming an order. It passes pickup, destination, two free-text strings, the
 * order type and the cost to CreateOrderUseCase, and exposes that use case's order and server
 * reply as LiveData. validateCreateOrder and callCreateOrder are separate calls, so this view
 * model does not block creation when validation returns false.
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

class ConfirmOrderViewModel(
        private val favorUseCase: FavorUseCase,
        private val orderUseCase: CreateOrderUseCase,
        private val context: Context
) : ViewModel() {
    fun order(): LiveData<OrderModel> = orderUseCase.order()

    /**
     * Carries the server's reply to the create request, while order() carries the OrderModel held
     * by the use case.
     */
    fun serverOrder(): LiveData<APIResponse<OrderModel>> = orderUseCase.serverOrder()

    fun validateCreateOrder(
            pickup: PlaceModel?,
            destination: PlaceModel?,
            optionalData: String,
            orderType: EnumOrderType
    ): Boolean =
            orderUseCase.validateRequiredData(pickup, destination, optionalData, orderType)

    fun callCreateOrder(
            pickup: PlaceModel?,
            destination: PlaceModel?,
            optionalData: String,
            aditionalData: String,
            orderType: EnumOrderType,
            serviceCost: Int
    ) =
            orderUseCase.callCreateOrder(pickup, destination, optionalData, aditionalData, orderType, serviceCost)
}
