/*
 * ViewModel that starts order creation through CreateOrderUseCase and exposes that use case's
 * order and server reply as LiveData.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel

import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.server.core.APIResponse

class CreateOrderViewModel(private val orderUseCase: CreateOrderUseCase) : ViewModel() {
    fun order(): LiveData<OrderModel> = orderUseCase.order()

    fun serverOrder(): LiveData<APIResponse<OrderModel>> = orderUseCase.serverOrder()

    /**
     * Unlike the ConfirmOrder and Favor view models, this one takes pickup and destination as
     * non-null, so callers must resolve both places before calling. All six values are forwarded
     * unchanged.
     */
    fun callCreateOrder(
            pickup: PlaceModel,
            destination: PlaceModel,
            optionalData: String,
            aditionalData: String,
            enumOrderType: EnumOrderType,
            serviceCost: Int
    ) {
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
