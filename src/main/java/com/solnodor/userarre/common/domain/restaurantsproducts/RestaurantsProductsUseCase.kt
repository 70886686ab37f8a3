/*
 * Contract for a restaurant's product catalog: callRetreiveAllProducts loads the products,
 * callSearchProduct filters them by a query, and three LiveData accessors expose the list, the
 * search results and server responses.
 */
package com.solnodor.userarre.common.domain.restaurantsproducts

import android.arch.lifecycle.LiveData
import com.solnodor.userarre.common.models.Product
import com.solnodor.userarre.common.models.RestaurantsModel
import com.solnodor.userarre.common.server.core.APIResponse

interface RestaurantsProductsUseCase {

    fun callRetreiveAllProducts(restaurant : RestaurantsModel)

    fun callSearchProduct(query : String)

    fun serverSession() : LiveData<APIResponse<Any>>

    fun products() : LiveData<List<Product>>

    fun searchableProducts() : LiveData<List<Product>>

}
