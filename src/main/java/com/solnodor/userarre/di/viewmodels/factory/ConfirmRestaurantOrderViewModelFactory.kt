/*
 * Hands ViewModelProviders a ConfirmRestaurantOrderViewModel built on the injected
 * ConfirmRestaurantOrderUseCase.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.solnodor.userarre.common.domain.confirmrestaurantorder.ConfirmRestaurantOrderUseCase
import com.solnodor.userarre.di.viewmodels.ConfirmRestaurantOrderViewModel

class ConfirmRestaurantOrderViewModelFactory(private val confirmRestaurantOrderUseCase: ConfirmRestaurantOrderUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread, so any requested class gets a new ConfirmRestaurantOrderViewModel;
        // the erased cast cannot fail here.
        return ConfirmRestaurantOrderViewModel(confirmRestaurantOrderUseCase) as T
    }
}
