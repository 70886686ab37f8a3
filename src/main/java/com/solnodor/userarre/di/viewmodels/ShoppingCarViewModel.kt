/*
 * Connects the cart screen to the cart use case. items() returns the cart lines and server()
 * returns a response typed as Any, both as LiveData from the use case. Adding and deleting only
 * pass their arguments on, so the caller must compute quantity and total before calling.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel

import com.solnodor.userarre.common.domain.shoppingcaritem.ShoppingCarUseCase
import com.solnodor.userarre.common.models.ProductModel
import com.solnodor.userarre.common.models.RestaurantsModel
import com.solnodor.userarre.common.models.ShoppingItemProductModel
import com.solnodor.userarre.common.models.ShoppingItemVaribale
import com.solnodor.userarre.common.server.core.APIResponse

class ShoppingCarViewModel(private val shoppingCarUseCase: ShoppingCarUseCase) : ViewModel() {

    fun server():LiveData<APIResponse<Any>> = shoppingCarUseCase.server()
    fun items():LiveData<List<ShoppingItemProductModel>> = shoppingCarUseCase.products()
    /**
     * total is a Double supplied by the caller; this method does no summing or rounding, and the
     * variables list is handed on as it is.
     */
    fun addProduct(restaurant: RestaurantsModel,
                   product: ProductModel,
                   quantity:Int, total:Double,
                   aditionalData:String,
                   variables:List<ShoppingItemVaribale>){
        shoppingCarUseCase.addProduct(restaurant, product, quantity, total, aditionalData, variables)
    }

    /**
     * The same quantity and total that the caller computed are handed to the use case, so they
     * must match what was added earlier.
     */
    fun deleteProduct(product: ProductModel, quantity:Int, total:Double){
        shoppingCarUseCase.deleteProduct(product, quantity, total)
    }
}
