/*
 * Hands ViewModelProviders a CreateOrderViewModel built on the injected CreateOrderUseCase.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase
import com.solnodor.userarre.di.viewmodels.CreateOrderViewModel

class CreateOrderViewModelFactory(private val createOrderUseCase: CreateOrderUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call returns a new CreateOrderViewModel, and the erased cast
        // cannot fail here.
        return CreateOrderViewModel(createOrderUseCase) as T
    }
}
