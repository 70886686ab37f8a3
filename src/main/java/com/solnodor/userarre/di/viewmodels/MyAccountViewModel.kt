/*
 * Supports the account screen by splitting work between two injected use cases. Password and
 * Facebook login go to the login use case, which also supplies session() and serverSession(). The
 * open-order lookup and serverOrder() come from the main use case instead. A screen that watches
 * both the login result and the order therefore reads from two separate sources.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel

import com.solnodor.userarre.common.domain.login.LoginUseCase
import com.solnodor.userarre.common.domain.main.MainUseCase
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.server.core.APIResponse

class MyAccountViewModel(private val loginUseCase: LoginUseCase,
                         private val mainUseCase: MainUseCase,
                         private val session: AASession) : ViewModel() {

    fun session() = loginUseCase.session()
    fun serverSession() = loginUseCase.serverSession()
    fun serverOrder():LiveData<APIResponse<OrderModel>> = mainUseCase.serverOrder()
    fun callLogin(data:String, password:String){
        loginUseCase.login(data, password)
    }

    /**
     * This method goes through mainUseCase, not loginUseCase, so its outcome shows up on
     * serverOrder() rather than on the session streams.
     */
    fun callOpenOrder(token: String) {
        mainUseCase.checkOpenOrder(token)
    }

    fun callLoginWithFacebook(tokenFB: String) {
        loginUseCase.loginWithFacebook(tokenFB)
    }
}
