/*
 * Hands ViewModelProviders a MainViewModel built on the injected MainUseCase and a Context.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import com.solnodor.userarre.common.domain.main.MainUseCase
import com.solnodor.userarre.di.viewmodels.MainViewModel

class MainViewModelFactory(private val mainUseCase: MainUseCase, private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call returns a new MainViewModel, and the erased cast cannot
        // fail here.
        return MainViewModel(mainUseCase, context) as T
    }
}
