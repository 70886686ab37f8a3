/*
 * Hands ViewModelProviders a DashboardViewModel built on the injected DashboardUseCase.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.solnodor.userarre.common.domain.dashboard.DashboardUseCase
import com.solnodor.userarre.di.viewmodels.DashboardViewModel

class DashboardViewModelFactory(private val dashboardUseCase: DashboardUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call returns a new DashboardViewModel, and the erased cast
        // cannot fail here.
        return DashboardViewModel(dashboardUseCase) as T
    }
}
