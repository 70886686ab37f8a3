/*
 * Hands ViewModelProviders a RegistrerViewModel built on the injected RegistrerUseCase and
 * ValidateSMSCodeUseCase.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.solnodor.userarre.common.domain.registrer.RegistrerUseCase
import com.solnodor.userarre.common.domain.validatecode.ValidateSMSCodeUseCase
import com.solnodor.userarre.di.viewmodels.RegistrerViewModel

class RegistrerViewModelFactory(private val registrerUseCase: RegistrerUseCase, private val validateSMSCodeUseCase: ValidateSMSCodeUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call returns a new RegistrerViewModel with the two use cases
        // in constructor order, and the erased cast cannot fail here.
        return RegistrerViewModel(registrerUseCase, validateSMSCodeUseCase) as T
    }
}
