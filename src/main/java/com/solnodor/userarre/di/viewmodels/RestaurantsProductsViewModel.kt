/*
 * Supplies one restaurant's product list and product search to the UI through a single use case.
 * products() and searchableProducts() are separate LiveData streams, each returned straight from
 * the use case. The two call methods return nothing and only pass their arguments on.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel

import com.solnodor.userarre.common.domain.restaurantsproducts.RestaurantsProductsUseCase
import com.solnodor.userarre.common.models.Product
import com.solnodor.userarre.common.models.RestaurantsModel

class RestaurantsProductsViewModel(private val restaurantsProductsUseCase: RestaurantsProductsUseCase) : ViewModel() {
    fun serverSession() = restaurantsProductsUseCase.serverSession()
    fun products():LiveData<List<Product>> = restaurantsProductsUseCase.products()
    fun searchableProducts():LiveData<List<Product>> = restaurantsProductsUseCase.searchableProducts()

    fun callSearchProduct(query:String){
        restaurantsProductsUseCase.callSearchProduct(query)
    }

    /**
     * This takes the whole RestaurantsModel rather than an id, so the caller must already hold the
     * selected restaurant.
     */
    fun callRetreiveAllProducts(restaurant: RestaurantsModel) {
        restaurantsProductsUseCase.callRetreiveAllProducts(restaurant)
    }
}
