/*
 * Defines the login contract: callers start a password or Facebook-token login and watch the
 * resulting session and server responses through two LiveData streams.
 */
package com.solnodor.userarre.common.domain.login

import android.arch.lifecycle.LiveData

import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.server.core.APIResponse

interface LoginUseCase{
    fun session() : LiveData<AASession>
    fun serverSession() : LiveData<APIResponse<AASession>>
    fun login(data: String, password: String)
    fun loginWithFacebook(tokenFB : String)
    fun validateRequiredData(data : String, password : String) : Boolean
}
