/*
 * ViewModel for login that combines LoginUseCase and MainUseCase. callLogin starts a login whose
 * results come back through session() and serverSession(). callOpenOrder checks for an open order
 * by token and reports through serverOrder().
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import android.content.Context

import com.solnodor.userarre.common.domain.login.LoginUseCase
import com.solnodor.userarre.common.domain.main.MainUseCase
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.server.core.APIResponse

class LoginViewModel(
        private val loginUseCase: LoginUseCase,
        private val mainUseCase: MainUseCase,
        private val context: Context
) : ViewModel() {
    fun session(): LiveData<AASession> {
        return loginUseCase.session()
    }

    fun serverSession(): LiveData<APIResponse<AASession>> = loginUseCase.serverSession()

    fun serverOrder(): LiveData<APIResponse<OrderModel>> = mainUseCase.serverOrder()

    fun callLogin(data: String, password: String) {
        loginUseCase.login(data, password)
    }

    /**
     * The caller has to supply the token, for example one taken from the session that login
     * produces.
     */
    fun callOpenOrder(token:String){
        mainUseCase.checkOpenOrder(token)
    }
}
