/*
 * Hands ViewModelProviders a RegistrerTelephoneViewModel built on the injected RegistrerUseCase.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.solnodor.userarre.common.domain.registrer.RegistrerUseCase
import com.solnodor.userarre.di.viewmodels.RegistrerTelephoneViewModel

class RegistrerTelephoneViewModelFactory(private val registrerUseCase: RegistrerUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call returns a new RegistrerTelephoneViewModel, and the
        // erased cast cannot fail here.
        return RegistrerTelephoneViewModel(registrerUseCase) as T
    }
}
