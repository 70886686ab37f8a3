/*
 * Contract for creating a restaurant order and saving cart products against an order id. Results
 * are not returned from the calls; they arrive through three LiveData streams: the created order,
 * a flag for saved items, and server responses.
 */
package com.solnodor.userarre.common.domain.confirmrestaurantorder

import android.arch.lifecycle.LiveData

import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.server.core.APIResponse

interface ConfirmRestaurantOrderUseCase {
    fun order(): LiveData<OrderModel>

    fun sendItems(): LiveData<Boolean>

    fun serverResponse(): LiveData<APIResponse<Any>>

    fun callCreateOrder(restaurantId: Long, destination: PlaceModel?,
                        orderType: EnumOrderType, serviceCost: Int)

    fun addProductsToOrder(orderId: Long)

}
