/*
 * Implements the cart operations by delegating to the injected AAShoppingCar, which holds the
 * items. products() returns the LiveData from the cart's items(), and adding or deleting forwards
 * straight to the cart, so observers of products() see the cart's changes.
 */
package com.solnodor.userarre.common.domain.shoppingcaritem

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.AAShoppingCar
import com.solnodor.userarre.common.models.ProductModel
import com.solnodor.userarre.common.models.RestaurantsModel
import com.solnodor.userarre.common.models.ShoppingItemProductModel
import com.solnodor.userarre.common.models.ShoppingItemVaribale
import com.solnodor.userarre.common.server.core.APIResponse
import com.solnodor.userarre.common.server.implementation.ServerAPI

import io.reactivex.disposables.CompositeDisposable

class ShoppingCarUseCaseImpl(private val server : ServerAPI,
                             private val session : AASession
                             ,private val shoppingCar : AAShoppingCar) : ShoppingCarUseCase {

    private val disposables : CompositeDisposable = CompositeDisposable()
    private val serverAPI = MutableLiveData<APIResponse<Any>>()
    override fun products(): LiveData<List<ShoppingItemProductModel>> {
        return shoppingCar.items()
    }

    override fun server(): LiveData<APIResponse<Any>> {
        return serverAPI
    }

    override fun addProduct(restaurant : RestaurantsModel,product: ProductModel, quantity : Int, total : Double, aditionalData : String,
        variables : List<ShoppingItemVaribale>) {
        // The argument order differs from this method's: quantity comes before product in
        // addItems.
        shoppingCar.addItems(restaurant, quantity, product, total, aditionalData, variables)
    }

    override fun deleteProduct(product: ProductModel, quantity: Int, total: Double) {
        // Removal is keyed by product alone; quantity and total are accepted but not passed on.
        shoppingCar.removeItem(product)
    }
}
