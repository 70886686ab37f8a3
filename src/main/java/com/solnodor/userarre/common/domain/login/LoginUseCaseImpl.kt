/*
 * Logs a user in either with an identifier and password or with a Facebook token. The server call
 * runs on the IO scheduler, and its result is delivered on the Android main thread. On success,
 * configureSession saves the token to shared preferences, fills the shared AASession and tries to
 * register the push token. It then posts that session to the session stream. Failures, both local
 * validation and network or HTTP errors, are posted to serverSession as error responses carrying a
 * Spanish user-facing message and the cause, so callers need to observe both streams.
 */
package com.solnodor.userarre.common.domain.login

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context

import com.solnodor.userarre.common.exceptions.InputFormException
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.User
import com.solnodor.userarre.common.server.core.APIResponse
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.server.response.LoginResponse
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.extensions.mySharedPreferences
import com.solnodor.userarre.utils.Log
import com.google.firebase.iid.FirebaseInstanceId
import com.squareup.moshi.JsonDataException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException

import retrofit2.HttpException

/**
 * currentSession is a shared object that this class mutates in place on a successful login rather
 * than replacing.
 */
class LoginUseCaseImpl(private val server: ServerAPI, private val currentSession : AASession, private val context: Context): LoginUseCase{

    /**
     * Holds the subscriptions of both login calls.
     */
    private val disposables : CompositeDisposable = CompositeDisposable()
    /**
     * Emits only after a successful login, and always with the same currentSession instance.
     */
    private val session: MutableLiveData<AASession> = MutableLiveData()
    /**
     * In this class it only ever receives error responses; success is reported through session
     * instead.
     */
    private val serverSession: MutableLiveData<APIResponse<AASession>> = MutableLiveData()

    override fun session(): LiveData<AASession> = session

    override fun serverSession(): LiveData<APIResponse<AASession>> = serverSession

    /**
     * Checks the identifier before the password and posts only the first failure, so if both are
     * empty only the identifier message appears. Only truly empty strings fail; a value of "  "
     * passes. postValue lets this run off the main thread.
     */
    override fun validateRequiredData(data: String, password: String): Boolean {
        if (data.isEmpty() ) {
            serverSession.postValue(APIResponse.error("Debes de introducir tu telefono ó correo para entrar a tu cuenta", InputFormException("Debes de introducir tu telefono ó correo para entrar a tu cuenta")))
            return false
        }
        if (password.isEmpty()) {
            serverSession.postValue(APIResponse.error("Debes de introducir el password", InputFormException("Debes de introducir el password")))
            return false
        }
        return true
    }

    /**
     * The token is not validated locally; an empty token still goes to the server.
     */
    override fun loginWithFacebook(tokenFB : String){
        disposables.add(server.loginWithFacebook(tokenFB).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {  }
            .subscribe(
                { loginResponse ->
                    Log.d("Login correcto del usuario")
                    // Runs on the main thread because of observeOn.
                    configureSession(loginResponse)
                },
                { throwable ->

                    val errorFriendlyMessage = when (throwable) {
                        is ConnectException -> {
                            "Error al conectar con el servidor."
                        }
                        is NoRouteToHostException -> {
                            "Verifica tu conexión internet."
                        }
                        is SocketTimeoutException -> {
                            "Verifica tu conexión internet, tiempo de espera agotado."
                        }
                        is JsonDataException -> {
                            "Error al descargar el archivo."
                        }
                        is HttpException ->   {
                            // A 403 maps to wrong credentials and a 401 to an account awaiting SMS
                            // verification; any other status takes the else branch.
                            when (throwable.code()) {
                                403 -> {
                                    "Correo, telefono ó contraseña incorrecta"
                                }
                                401 -> {
                                    "Usuario no activado, necesitamos tu verificación sms"
                                }
                                else -> {
                                    ""
                                }
                            }
                        }
                        else -> {
                            "Intente más tarde"
                        }
                    }

                    // The error is logged first and then posted with the raw throwable attached,
                    // so observers can inspect the original cause.
                    Log.e("" + throwable.localizedMessage)
                    serverSession.postValue(APIResponse.error(errorFriendlyMessage, throwable))
                }))
    }

    /**
     * If validation fails, the error has already been posted and no request is made.
     */
    override fun login(data: String, password: String) {
        if (validateRequiredData(data, password)) {
            disposables.add(server.login(data, password)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribe(
                    { loginResponse ->
                        Log.d("Login correcto del usuario")
                        // Shares the Facebook path's success handling, so both logins leave the
                        // same stored state.
                        configureSession(loginResponse)
                    },
                    { throwable ->


                        val errorFriendlyMessage = when (throwable) {
                            is ConnectException -> {
                                "Error al conectar con el servidor."
                            }
                            is NoRouteToHostException -> {
                                "Verifica tu conexión internet."
                            }
                            is SocketTimeoutException -> {
                                "Verifica tu conexión internet, tiempo de espera agotado."
                            }
                            is JsonDataException -> {
                                "Error al descargar el archivo."
                            }
                            is HttpException ->   {
                                // Same status mapping as the Facebook path; a change to one should
                                // be mirrored in the other.
                                when (throwable.code()) {
                                    403 -> {
                                        "Correo, telefono ó contraseña incorrecta"
                                    }
                                    401 -> {
                                        "Usuario no activado, necesitamos tu verificación sms"
                                    }
                                    else -> {
                                        ""
                                    }
                                }
                            }
                            else -> {
                                "Intente más tarde"
                            }
                        }

                        Log.e("" + throwable.localizedMessage)
                        serverSession.postValue(APIResponse.error(errorFriendlyMessage, throwable))
                    }))
        }
    }


    /**
     * The token is written with apply, so the disk write is asynchronous while the in-memory
     * session is set immediately afterwards.
     */
    private fun configureSession(loginResponse: LoginResponse){
        val editor = context.mySharedPreferences().edit()
        editor.putString(Constants.LOCAL_PERSITENCE_JWT, loginResponse.data.token)
        editor.apply()

        // Copies the user's id, email, telephone and display_name from the response into a User.
        val user = User(loginResponse.data.user.id, loginResponse.data.user.email, loginResponse.data.user.telephone, loginResponse.data.user.display_name)
        currentSession.currentSession(loginResponse.data.token, user)

        // Register the device's push token with the server, if one is available
        val instanceID = FirebaseInstanceId.getInstance().token
        // A null or empty push token skips registration, and the login still completes.
        if(instanceID != null && !instanceID.isEmpty()){
            // This local variable shadows the field, so the push registration subscription is kept
            // apart from the login subscriptions; its success and error are both ignored.
            val disposables : CompositeDisposable = CompositeDisposable()
            disposables.add(server.registrerPush(loginResponse.data.token, instanceID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {  }
                .subscribe(
                    {
                    },
                    {_ ->
                    }))
        }

        // Posted last, so observers see the token and user already set; it does not wait for push
        // registration to finish.
        session.postValue(currentSession)
    }

}
