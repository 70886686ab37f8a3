/*
 * Hands ViewModelProviders a ValidateSMSViewModel built on the injected ValidateSMSCodeUseCase and
 * LoginUseCase.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.solnodor.userarre.common.domain.login.LoginUseCase
import com.solnodor.userarre.common.domain.validatecode.ValidateSMSCodeUseCase
import com.solnodor.userarre.di.viewmodels.ValidateSMSViewModel

class ValidateSMSViewModelFactory(private val validateSMSCodeUseCase: ValidateSMSCodeUseCase, private val loginUseCase: LoginUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call returns a new ValidateSMSViewModel with the two use
        // cases in constructor order, and the erased cast cannot fail here.
        return ValidateSMSViewModel(validateSMSCodeUseCase, loginUseCase) as T
    }
}
