/*
 * Handles account registration and SMS code resending by splitting the work across two use cases.
 * Registration goes through registrer() on the registration use case, and resending goes through
 * newSMS() on the SMS use case. A screen must therefore observe each stream separately to see the
 * result of the matching call.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel

import com.solnodor.userarre.common.domain.registrer.RegistrerUseCase
import com.solnodor.userarre.common.domain.validatecode.ValidateSMSCodeUseCase
import com.solnodor.userarre.common.models.Registrer
import com.solnodor.userarre.common.server.core.APIResponse

class RegistrerViewModel(private val registrerUseCase: RegistrerUseCase, private val smsCodeUseCase: ValidateSMSCodeUseCase) : ViewModel() {

    fun registrer(): LiveData<APIResponse<Registrer>> = registrerUseCase.registrer()
    fun newSMS(): LiveData<APIResponse<Registrer>> = smsCodeUseCase.newSMS()

    /**
     * All four fields are forwarded as they are, without any validation or trimming in this
     * method.
     */
    fun callRegistrer(email:String, telephone:String, password:String, name:String){
        registrerUseCase.callRegistrer(email, telephone, password, name)
    }

    fun callNewCode(telephone:String){
        smsCodeUseCase.callNewMessage(telephone)
    }
}
