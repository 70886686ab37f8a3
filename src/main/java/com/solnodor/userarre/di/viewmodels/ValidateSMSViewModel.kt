/*
 * Backs the SMS verification step by combining code validation and resending from one use case
 * with login from another. A screen observes validateSMS(), newSMS() and session(). It then calls
 * callValidate, callNewCode or one of the login calls, none of which returns a result directly.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel

import com.solnodor.userarre.common.domain.login.LoginUseCase
import com.solnodor.userarre.common.domain.validatecode.ValidateSMSCodeUseCase
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.Registrer
import com.solnodor.userarre.common.models.ValidateSMS
import com.solnodor.userarre.common.server.core.APIResponse

class ValidateSMSViewModel(private val smsCodeUseCase: ValidateSMSCodeUseCase,
                           private val loginUseCase: LoginUseCase) : ViewModel() {

    fun validateSMS(): LiveData<APIResponse<ValidateSMS>> = smsCodeUseCase.validateSMS()
    fun newSMS(): LiveData<APIResponse<Registrer>> = smsCodeUseCase.newSMS()
    fun session(): LiveData<AASession> = loginUseCase.session()

    /**
     * The four code parts are forwarded separately and in order, together with id and requestId;
     * they are not joined into one string here.
     */
    fun callValidate(id:Long, code1:String, code2:String, code3:String, code4:String, requestId:String){
        smsCodeUseCase.callValidate(id, code1, code2, code3, code4, requestId)
    }

    /**
     * Logs in with the telephone number in the field that MyAccountViewModel fills with its data
     * value, using the same login use case.
     */
    fun callLogin(telephone:String, password:String){
        loginUseCase.login(telephone, password)
    }

    fun callLoginWithFacebook(tokenFB:String){
        loginUseCase.loginWithFacebook(tokenFB)
    }

    fun callNewCode(telephone: String){
        smsCodeUseCase.callNewMessage(telephone)
    }
}
