/*
 * Passes the main screen's session check, open-order lookup and push registration to the injected
 * use case. serverSession() and serverOrder() return the use case's LiveData unchanged. callCheck,
 * callCurrentOrder and callRegistrerGenericPush return nothing, so no result comes back directly
 * from them.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import android.content.Context

import com.solnodor.userarre.common.domain.main.MainUseCase
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.server.core.APIResponse

class MainViewModel(private val mainUseCase: MainUseCase, private val context: Context) : ViewModel() {

    fun serverSession():LiveData<APIResponse<AASession>> = mainUseCase.serverSession()
    fun serverOrder():LiveData<APIResponse<OrderModel>> = mainUseCase.serverOrder()
    fun session() = mainUseCase.session()
    fun callCheck(token:String){
        mainUseCase.check(token)
    }

    /**
     * The token is passed to checkOpenOrder without being checked, so a blank or expired token
     * reaches the use case as it is.
     */
    fun callCurrentOrder(token:String){
        mainUseCase.checkOpenOrder(token)
    }

    fun callRegistrerGenericPush(){
        mainUseCase.registrerPushGeneric()
    }
}
