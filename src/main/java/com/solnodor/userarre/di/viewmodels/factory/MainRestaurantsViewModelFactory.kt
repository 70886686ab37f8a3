/*
 * Hands ViewModelProviders a MainRestaurantsViewModel built on the injected
 * MainRestaurantsUseCase.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.solnodor.userarre.common.domain.mainrestaurants.MainRestaurantsUseCase
import com.solnodor.userarre.di.viewmodels.MainRestaurantsViewModel

class MainRestaurantsViewModelFactory(private val mainRestaurantsUseCase: MainRestaurantsUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call returns a new MainRestaurantsViewModel, and the erased
        // cast cannot fail here.
        return MainRestaurantsViewModel(mainRestaurantsUseCase) as T
    }
}
