/*
 * Hands ViewModelProviders a LoginViewModel built on the injected login and main use cases plus a
 * Context.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import com.solnodor.userarre.common.domain.login.LoginUseCase
import com.solnodor.userarre.common.domain.main.MainUseCase
import com.solnodor.userarre.di.viewmodels.LoginViewModel

class LoginViewModelFactory(private val loginUseCase: LoginUseCase, private val mainUseCase: MainUseCase, private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call returns a new LoginViewModel with the three values in
        // constructor order, and the erased cast cannot fail here.
        return LoginViewModel(loginUseCase, mainUseCase, context) as T
    }
}
