/*
 * Hands ViewModelProviders a RestaurantsProductsViewModel built on the injected
 * RestaurantsProductsUseCase; RestaurantsProductsActivity receives this factory by injection.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.solnodor.userarre.common.domain.restaurantsproducts.RestaurantsProductsUseCase
import com.solnodor.userarre.di.viewmodels.RestaurantsProductsViewModel

class RestaurantsProductsViewModelFactory(private val restaurantsProductsUseCase: RestaurantsProductsUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call returns a new RestaurantsProductsViewModel, and the
        // erased cast cannot fail here.
        return RestaurantsProductsViewModel(restaurantsProductsUseCase) as T
    }
}
