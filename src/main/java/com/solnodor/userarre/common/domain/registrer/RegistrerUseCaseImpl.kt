/*
 * Validates sign-up fields and sends registration requests through ServerAPI, by form data or with
 * a Facebook token. Every outcome goes into one MutableLiveData that callers observe through
 * registrer(): local validation errors, server rejections, transport failures and successes.
 * callRegistrer runs validateRequired first and contacts the server only when it passes. The
 * Facebook path goes straight to the server. Both paths handle responses with the same logic.
 */
package com.solnodor.userarre.common.domain.registrer

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import com.solnodor.userarre.common.exceptions.InputFormException
import com.solnodor.userarre.common.exceptions.ServerException
import com.solnodor.userarre.common.models.Registrer
import com.solnodor.userarre.common.server.core.APIResponse
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.utils.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RegistrerUseCaseImpl
@Inject constructor(
        var server: ServerAPI,
    val context: Context )
    : RegistrerUseCase {


  // Holds each server subscription started by the two call methods.
  private val disposables = CompositeDisposable()

    // Single outlet for all results, so observers must check whether each APIResponse is an error
    // or a success.
    private val registrer = MutableLiveData<APIResponse<Registrer>>()

    override fun registrer() : LiveData<APIResponse<Registrer>>{
    return registrer
    }

    // Checks run in order: telephone empty, password empty, name empty, then telephone length.
    // Only the first failure is posted, as an InputFormException with code -1. The email argument
    // is never checked. Example: telephone "55123" with a password and name set passes the first
    // three checks, then fails the length check because 5 is not 10.
    override fun validateRequired(email: String, telephone: String, password: String, name: String): Boolean {

        if (telephone.isEmpty()) {
            registrer.postValue(APIResponse.error("Debes de introducir un numero telefonico",
                    InputFormException("Debes de introducir un numero telefonico"), -1))
            return false
        }

        if (password.isEmpty()) {
            registrer.postValue(APIResponse.error("Debes de introducir un password para tu cuenta",
                    InputFormException("Debes de introducir un password para tu cuenta"), -1))
            return false
        }
        if (name.isEmpty()) {
            registrer.postValue(APIResponse.error("Debes de introducir tu primer nombre",
                    InputFormException("Debes de introducir tu primer nombre"), -1))
            return false
        }

        // The length is counted in characters only, so any 10-character string passes, digits or
        // not.
        if (telephone.isNotEmpty() && telephone.length == 10) {
            return true
        }

        registrer.postValue(APIResponse.error("Debes introducir un telefono valido a 10 digitos",
                InputFormException("Debes introducir un telefono valido a 10 digitos"), -1))

        return false
    }

    override fun callRegistrer(email: String, telephone: String, password: String, name: String) {

        // Invalid input has already posted its error inside validateRequired, so no request is
        // made.
        if (validateRequired(email, telephone, password, name)) {

            // The request runs on the io scheduler and results arrive on the main thread, which is
            // what lets the callbacks use setValue.
            disposables.add(server.registrer(email, telephone, password, name)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {

                    }
                    .subscribe({
                        val requestId = it.request_id

                        // The server reports rejections as request_id "-1" or "-2". That id is
                        // parsed into the error's numeric code.
                        if (requestId == "-1" || requestId == "-2") {
                            registrer.setValue(APIResponse.error(it.message, ServerException(it.message), requestId.toInt()))
                        } else {

                            // Any other request_id counts as success, and the response fields are
                            // copied into a Registrer model.
                            val model = Registrer(it.request_id,it.message,it.id,it.email)

                            registrer.postValue(APIResponse.success(model))
                        }
                    }, {

                        // Failed requests, as opposed to rejections, are turned into a readable
                        // message by ServerAPI before being posted.
                        val errormessage = ServerAPI.retreiveHumanErrorMessage(it)

                        Log.e("" + it.localizedMessage)

                        registrer.setValue(APIResponse.error(errormessage, it))
                    })
            )
        }
    }

    override fun callRegistrerWithFacebook(telephone: String, tokenFB : String) {

        // No validateRequired call here, so the telephone is sent without any local check. Results
        // are handled exactly as in callRegistrer.
        disposables.add(server.registrerUserWithFacebook( telephone,tokenFB)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }
                .subscribe({
                    val requestId = it.request_id

                    if (requestId == "-1" || requestId == "-2") {
                        registrer.setValue(APIResponse.error(it.message, ServerException(it.message), requestId.toInt()))
                    } else {

                        val model = Registrer(it.request_id,it.message,it.id,it.email)

                        registrer.postValue(APIResponse.success(model))
                    }
                }, {

                    val errormessage = ServerAPI.retreiveHumanErrorMessage(it)

                    Log.e("" + it.localizedMessage)

                    registrer.setValue(APIResponse.error(errormessage, it))
                })
        )
    }
}
