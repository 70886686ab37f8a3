/*
 * Hands ViewModelProviders a MyAccountViewModel built on the injected login and main use cases and
 * the AASession object.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.solnodor.userarre.common.domain.login.LoginUseCase
import com.solnodor.userarre.common.domain.main.MainUseCase
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.di.viewmodels.MyAccountViewModel

class MyAccountViewModelFactory(private val loginUseCase: LoginUseCase, private val mainUseCase: MainUseCase, private val session: AASession) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call passes the same three held objects to a new
        // MyAccountViewModel, and the erased cast cannot fail here.
        return MyAccountViewModel(loginUseCase, mainUseCase, session) as T
    }
}
