/*
 * Hands ViewModelProviders a CurrentOrderAccountDetailViewModel built on the injected use case,
 * which is held in a field named currentOrderDetailUseCase.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.solnodor.userarre.common.domain.currentorderaccountdetail.CurrentOrderAccountDetailUseCase
import com.solnodor.userarre.di.viewmodels.CurrentOrderAccountDetailViewModel

class CurrentOrderAccountDetailViewModelFactory(private val currentOrderDetailUseCase: CurrentOrderAccountDetailUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call returns a new CurrentOrderAccountDetailViewModel, and
        // the erased cast cannot fail here.
        return CurrentOrderAccountDetailViewModel(currentOrderDetailUseCase) as T
    }
}
