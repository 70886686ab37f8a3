/*
 * Hands ViewModelProviders a ShoppingCarViewModel built on the injected ShoppingCarUseCase, held
 * in the field shopingCarUseCase.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.solnodor.userarre.common.domain.shoppingcaritem.ShoppingCarUseCase
import com.solnodor.userarre.di.viewmodels.ShoppingCarViewModel

class ShoppingCarViewModelFactory(private val shopingCarUseCase: ShoppingCarUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call returns a new ShoppingCarViewModel, and the erased cast
        // cannot fail here.
        return ShoppingCarViewModel(shopingCarUseCase) as T
    }
}
