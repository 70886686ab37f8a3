/*
 * Registration contract: callRegistrer and callRegistrerWithFacebook start sign-up requests,
 * registrer() exposes a LiveData of APIResponse<Registrer>, and validateRequired gives a Boolean
 * check of the form fields.
 */
package com.solnodor.userarre.common.domain.registrer

import android.arch.lifecycle.LiveData
import com.solnodor.userarre.common.models.Registrer
import com.solnodor.userarre.common.server.core.APIResponse

interface RegistrerUseCase {

    fun registrer() : LiveData<APIResponse<Registrer>>

    fun callRegistrer(email: String, telephone: String, password: String, name: String)

    fun callRegistrerWithFacebook(telephone: String, tokenFB : String)

    fun validateRequired(email: String, telephone: String, password: String, name: String) : Boolean
}
