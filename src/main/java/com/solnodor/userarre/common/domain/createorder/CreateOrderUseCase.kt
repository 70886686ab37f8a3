/*
 * Contract for creating a general pickup-and-delivery order. Callers can validate the inputs first
 * or request creation directly with pickup, destination and free-text data. They then observe the
 * created order and any errors through two LiveData streams.
 */
package com.solnodor.userarre.common.domain.createorder

import android.arch.lifecycle.LiveData

import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.server.core.APIResponse

interface CreateOrderUseCase {
    fun order(): LiveData<OrderModel>

    fun serverOrder(): LiveData<APIResponse<OrderModel>>

    /**
     * Public, so a caller can check the inputs and get the error posted without starting a
     * request.
     */
    fun validateRequiredData(pickup: PlaceModel?, destination: PlaceModel?, optionalData: String, orderType: EnumOrderType): Boolean

    fun callCreateOrder(pickup: PlaceModel?, destination: PlaceModel?, optionalData: String,
                        aditionalData: String, orderType: EnumOrderType, serviceCost: Int)
}
