/*
 * Declares shopping-cart operations: a live view of cart items, a stream of server responses, and
 * adding or removing a product with its quantity, total, extra notes and chosen variables.
 */
package com.solnodor.userarre.common.domain.shoppingcaritem

import android.arch.lifecycle.LiveData

import com.solnodor.userarre.common.models.ProductModel
import com.solnodor.userarre.common.models.RestaurantsModel
import com.solnodor.userarre.common.models.ShoppingItemProductModel
import com.solnodor.userarre.common.models.ShoppingItemVaribale
import com.solnodor.userarre.common.server.core.APIResponse

interface ShoppingCarUseCase{
    fun products() : LiveData<List<ShoppingItemProductModel>>
    fun server() : LiveData<APIResponse<Any>>
    fun addProduct(restauran : RestaurantsModel, product : ProductModel, quantity : Int, total : Double,
                   aditionalData : String, variables : List<ShoppingItemVaribale>)
    fun deleteProduct(product: ProductModel, quantity: Int, total: Double)
}
