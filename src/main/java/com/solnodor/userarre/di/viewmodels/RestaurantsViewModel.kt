/*
 * Prepares order creation for the restaurants screen. It exposes both the order being built and
 * the server's order response as LiveData from the order use case. validateCreateOrder is the only
 * synchronous call: it returns the use case's verdict on the pickup, destination, extra text and
 * order type directly, instead of through LiveData.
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

class RestaurantsViewModel(private val favorUseCase: FavorUseCase,
                           private val orderUseCase: CreateOrderUseCase,
                           private val context: Context) : ViewModel() {

    fun order():LiveData<OrderModel> = orderUseCase.order()
    fun serverOrder():LiveData<APIResponse<OrderModel>> = orderUseCase.serverOrder()

    /**
     * Null pickup or destination values are passed through unchanged, so deciding whether they are
     * acceptable for the given orderType is left to validateRequiredData.
     */
    fun validateCreateOrder(pickup:PlaceModel?,
                            destination:PlaceModel?,
                            optionalData:String,
                            orderType:EnumOrderType):Boolean {
        return orderUseCase.validateRequiredData(pickup, destination, optionalData, orderType)
    }
}
