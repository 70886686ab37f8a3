/*
 * Contract for checking a four-part SMS code and requesting a new one: callers observe the two
 * LiveData streams, then trigger callValidate or callNewMessage, whose outcomes arrive on those
 * streams.
 */
package com.solnodor.userarre.common.domain.validatecode

import android.arch.lifecycle.LiveData

import com.solnodor.userarre.common.models.Registrer
import com.solnodor.userarre.common.models.ValidateSMS
import com.solnodor.userarre.common.server.core.APIResponse

interface ValidateSMSCodeUseCase {
    fun validateSMS(): LiveData<APIResponse<ValidateSMS>>

    fun newSMS(): LiveData<APIResponse<Registrer>>

    fun validateRequired(id: Long, code1: String, code2: String, code3: String, code4: String, requestId: String): Boolean

    fun callValidate(id: Long, code1: String, code2: String, code3: String, code4: String, requestId: String)

    fun callNewMessage(telephone: String)
}
