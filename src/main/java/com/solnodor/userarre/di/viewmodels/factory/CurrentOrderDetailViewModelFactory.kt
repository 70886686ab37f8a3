/*
 * Hands ViewModelProviders a CurrentOrderDetailViewModel built on the injected
 * CurrentOrderDetailUseCase.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.solnodor.userarre.common.domain.currentorderdetail.CurrentOrderDetailUseCase
import com.solnodor.userarre.di.viewmodels.CurrentOrderDetailViewModel

class CurrentOrderDetailViewModelFactory(private val currentOrderDetailUseCase: CurrentOrderDetailUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; whatever class is requested, a new CurrentOrderDetailViewModel
        // comes back, and the erased cast cannot fail here.
        return CurrentOrderDetailViewModel(currentOrderDetailUseCase) as T
    }
}
