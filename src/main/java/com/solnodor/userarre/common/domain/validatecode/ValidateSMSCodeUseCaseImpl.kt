/*
 * Sends SMS code validation and new-code requests to ServerAPI with RxJava and turns each reply or
 * failure into an APIResponse. Each result is posted to one of two LiveData holders that the UI
 * observes. Both request methods share one CompositeDisposable and clear it first, so starting
 * either request disposes any still-pending request of either kind. Validation checks the input
 * locally first and only then contacts the server.
 */
package com.solnodor.userarre.common.domain.validatecode

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.solnodor.userarre.common.exceptions.InputFormException
import com.solnodor.userarre.common.exceptions.ServerException
import com.solnodor.userarre.common.models.Registrer
import com.solnodor.userarre.common.models.ValidateSMS
import com.solnodor.userarre.common.server.core.APIResponse
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.utils.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ValidateSMSCodeUseCaseImpl(val server: ServerAPI) : ValidateSMSCodeUseCase {

    /**
     * Holds the subscription of the current request and is cleared at the start of both request
     * methods.
     */
    private val disposables = CompositeDisposable()

    private val validate = MutableLiveData<APIResponse<ValidateSMS>>()
    override fun validateSMS(): LiveData<APIResponse<ValidateSMS>> = validate

    private val newCode = MutableLiveData<APIResponse<Registrer>>()
    override fun newSMS(): LiveData<APIResponse<Registrer>> = newCode

    /**
     * Checks only the four code parts. Any empty part posts an InputFormException error to the
     * validation stream and returns false, so observers see the message without a server call.
     */
    override fun validateRequired(id: Long, code1: String, code2: String, code3: String, code4: String, requestId: String): Boolean {
        if (code1.isEmpty() || code2.isEmpty() || code3.isEmpty() || code4.isEmpty()) {
            validate.postValue(APIResponse.error("Debes de introducir el codigo 4 digitos que se te envio via SMS", InputFormException("Debes de introducir el codigo 4 digitos que se te envio via SMS")))
            return false
        }
        return true
    }

    override fun callValidate(id: Long, code1: String, code2: String, code3: String, code4: String, requestId: String) {
        disposables.clear()

        if (validateRequired(id, code1, code2, code3, code4, requestId)) {

            // Joins the parts in order, so "1", "2", "3", "4" becomes "1234".
            val code = "$code1$code2$code3$code4"

            // The request runs on the IO scheduler, and results are delivered on the Android main
            // thread.
            disposables.add(server.validateSMS(id, code, requestId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {}
                    .subscribe({ response ->
                        when (response.status) {
                            "0" -> {
                                // Status "0" is the only success case, and the reply is copied
                                // into a ValidateSMS model for observers.
                                val model = ValidateSMS(response.request_id, response.message, response.status)
                                validate.postValue(APIResponse.success(model))
                            }
                            else -> {
                                // Any other status posts the server's own message as the error text.
                                validate.postValue(APIResponse.error(response.message, ServerException(response.message)))
                            }
                        }
                    }, { throwable ->
                        val msg = ServerAPI.retreiveHumanErrorMessage(throwable)
                        // Network or parsing failures are logged and posted with a human-readable
                        // message from ServerAPI plus the original throwable.
                        Log.e("${throwable.localizedMessage}")
                        validate.postValue(APIResponse.error(msg, throwable))
                    })
            )
        }
    }

    override fun callNewMessage(telephone: String) {
        disposables.clear()

        disposables.add(server.requestNewSMS(telephone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {}
                .subscribe({ register ->
                    val id = register.request_id
                    // Here request_id carries the outcome: "-1" or "-2" mean failure, and any
                    // other value is a success.
                    when (id) {
                        "-1", "-2" -> {
                            // The failure code is passed as the third APIResponse argument, so
                            // "-2" becomes -2.
                            newCode.setValue(APIResponse.error(register.message, ServerException(register.message), Integer.parseInt(register.request_id)))
                        }
                        else -> {
                            val model = Registrer(register.request_id, register.message, register.id, register.email)
                            newCode.postValue(APIResponse.success(model))
                        }
                    }
                }, { throwable ->
                    val msg = ServerAPI.retreiveHumanErrorMessage(throwable)
                    Log.e("${throwable.localizedMessage}")
                    newCode.postValue(APIResponse.error(msg, throwable))
                })
        )
    }
}
