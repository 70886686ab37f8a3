/*
 * ViewModel for confirming a restaurant order. It forwards to ConfirmRestaurantOrderUseCase and
 * exposes that use case's order, raw server reply and send-items flag as LiveData. Creating the
 * order and adding products are separate calls, and addProductsToOrder needs an order id from the
 * caller.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel

import com.solnodor.userarre.common.domain.confirmrestaurantorder.ConfirmRestaurantOrderUseCase
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.server.core.APIResponse

class ConfirmRestaurantOrderViewModel(
        private val confirmRestaurantOrderUseCase: ConfirmRestaurantOrderUseCase
) : ViewModel() {
    fun order(): LiveData<OrderModel> = confirmRestaurantOrderUseCase.order()

    fun serverResponse(): LiveData<APIResponse<Any>> = confirmRestaurantOrderUseCase.serverResponse()

    fun sendItems(): LiveData<Boolean> = confirmRestaurantOrderUseCase.sendItems()

    fun createOrder(restaurantId: Long, destination: PlaceModel?, serviceCost: Int) {
        // The order type is fixed to RESTAURANT here, and no pickup place is passed, only the
        // restaurant id.
        confirmRestaurantOrderUseCase.callCreateOrder(
                restaurantId,
                destination,
                EnumOrderType.RESTAURANT,
                serviceCost
        )
    }

    fun addProductsToOrder(orderId: Long) {
        confirmRestaurantOrderUseCase.addProductsToOrder(orderId)
    }
}
