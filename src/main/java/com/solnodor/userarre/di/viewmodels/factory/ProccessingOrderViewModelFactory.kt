/*
 * Hands ViewModelProviders a ProccessingOrderViewModel built on the injected
 * ProccessingOrderUseCase.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.solnodor.userarre.common.domain.processingorder.ProccessingOrderUseCase
import com.solnodor.userarre.di.viewmodels.ProccessingOrderViewModel

class ProccessingOrderViewModelFactory(private val proccessingOrderUseCase: ProccessingOrderUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call returns a new ProccessingOrderViewModel, and the erased
        // cast cannot fail here.
        return ProccessingOrderViewModel(proccessingOrderUseCase) as T
    }
}
