/*
 * Supports registration by phone number with a Facebook token. callRegistrerWithFacebook passes
 * the telephone and token to the use case as they are. The outcome is observed through
 * registrer(), which returns the use case's LiveData unchanged.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel

import com.solnodor.userarre.common.domain.registrer.RegistrerUseCase
import com.solnodor.userarre.common.models.Registrer
import com.solnodor.userarre.common.server.core.APIResponse

class RegistrerTelephoneViewModel(private val registrerUseCase: RegistrerUseCase) : ViewModel() {
    fun registrer(): LiveData<APIResponse<Registrer>> = registrerUseCase.registrer()

    fun callRegistrerWithFacebook(telephone:String, tokenFB:String){
        registrerUseCase.callRegistrerWithFacebook(telephone, tokenFB)
    }

    fun callNewCode(telephone:String){

    }
}
