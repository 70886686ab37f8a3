/*
 * Process-wide shopping cart bound to one restaurant at a time. Products live in a mutable list,
 * and the list is posted to a LiveData after each add or remove. Totals and counts are computed
 * from the list on demand.
 */
package com.solnodor.userarre.common.models

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.solnodor.userarre.utils.Log

class AAShoppingCar {

    companion object {
        val instance: AAShoppingCar by lazy {
            Holder.INSTANCE
        }
    }

    private object Holder {
        val INSTANCE = AAShoppingCar()
    }

    var restaurant: RestaurantsModel? = null
        private set

    /**
     * Observers receive the same list object that products() returns, so edits made directly
     * through products() are not posted.
     */
    private val itemsLive = MutableLiveData<List<ShoppingItemProductModel>>()
    private val products: MutableList<ShoppingItemProductModel> = mutableListOf()

    fun addItems(restaurant: RestaurantsModel, quantity: Int, product: ProductModel, total: Double, aditionalData:String, variables: List<ShoppingItemVaribale>) {
        setRestaurant(restaurant)
        products.add(
                ShoppingItemProductModel(
                        quantity = quantity,
                        product = product,
                        total = total,
                        aditionalData = aditionalData,
                        variables = variables
                )
        )
        itemsLive.postValue(products)
    }

    fun setRestaurant(restaurant: RestaurantsModel) {
        val current = this.restaurant
        // Switching restaurants empties the cart: with restaurant id 1 set, adding from id 2
        // clears the existing products first.
        if (current == null || current.id != restaurant.id) {
            Log.d("Vamos a remover la lista de productos, ya que se selecciono otro restaurante")
            products.clear()
        }
        this.restaurant = restaurant
    }

    fun products(): MutableList<ShoppingItemProductModel> = products

    fun items(): LiveData<List<ShoppingItemProductModel>> = itemsLive

    fun removeItem(product: ProductModel) {
        // Removes every entry whose product equals the given one, whatever its quantity or chosen
        // variables.
        products.removeAll { itemProduct -> product == itemProduct.product }
        itemsLive.postValue(products)
    }

    fun isEmpty(): Boolean {
        return products.size == 0
    }

    fun isNotEmpty(): Boolean {
        return products.size > 0
    }

    /**
     * Sums quantities, not entries, so two entries with quantities 2 and 3 give 5.
     */
    fun numberOfItems(): Int {
        var countItems = 0
        products.forEach {
            countItems += it.quantity
        }

        return countItems
    }

    fun total():Double{
        var total = 0.0
        products.forEach {
            total += it.total
        }

        return total
    }


}
