/*
 * Runs server requests on the io scheduler and delivers their results on the Android main thread,
 * publishing them through LiveData fields that callers read via the three getters. check validates
 * a saved token, fills the shared currentSession, starts push registration with the new session
 * token, and then posts the session. checkOpenOrder turns the server's open-order data into an
 * OrderModel, hands it to the socket and posts it. Request failures of both calls are posted to
 * serverSession as error responses. An empty token makes check and checkOpenOrder return without
 * sending any request.
 */
package com.solnodor.userarre.common.domain.main

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.User
import com.solnodor.userarre.common.models.enums.EnumOrderStatus
import com.solnodor.userarre.common.models.enums.EnumOrderType
import com.solnodor.userarre.common.server.core.APIResponse
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.socket.SocketAPI
import com.solnodor.userarre.utils.Log
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MainUseCaseImpl(private val server: ServerAPI, private val currentSession: AASession,
                      private val socket: SocketAPI) : MainUseCase {

    /**
     * Holds the subscriptions started by check and checkOpenOrder; push registrations use their
     * own local containers instead.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Receives the currentSession object itself after a successful check, so observers read the
     * token and user set on it.
     */
    private val session:  MutableLiveData<AASession> = MutableLiveData()

    /**
     * Only error responses are posted here, from failed check and checkOpenOrder requests; nothing
     * in this class posts a success to it.
     */
    private val serverSession: MutableLiveData<APIResponse<AASession>> = MutableLiveData()
    /**
     * A success carries the built OrderModel; an error with a null message means the server
     * reported status "ok".
     */
    private val serverOrder: MutableLiveData<APIResponse<OrderModel>> = MutableLiveData()

    override fun session(): LiveData<AASession> {
        return session
    }

    override fun serverSession(): LiveData<APIResponse<AASession>> {
        return serverSession
    }

    override fun serverOrder(): LiveData<APIResponse<OrderModel>> {
        return serverOrder
    }

    override fun check(token: String) {
        // With an empty token no request is sent, so none of the LiveData fields emit.
        if(token.isNotEmpty()){
            disposables.add(server
                    .check(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    }.subscribe(
                            { response ->
                                //Se considera que la coneccion fue efectiva, cuando se tiene la respuesta

                                Log.d("Login correcto del usuario por token guardado")
                                val user = User(response.data.user.id, response.data.user.email, response.data.user.telephone, response.data.user.display_name
                                )
                                // The shared session is updated before anything is posted, so
                                // later readers of currentSession see the new token and user.
                                currentSession.currentSession(response.data.token, user)

                                val pushDisposables = CompositeDisposable()

                                // Firebase's token can be null before one has been issued; in that
                                // case push registration is skipped and the session is still
                                // posted.
                                val pushToken = FirebaseInstanceId.getInstance().token
                                if(pushToken != null && pushToken.isNotEmpty()){
                                    // Uses the token returned by this response, not the token
                                    // passed in; success and failure of this call are both
                                    // ignored.
                                    pushDisposables.add(server.registrerPush(response.data.token, pushToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                                    }.subscribe(
                                            { _ ->
                                            },
                                            { _ ->
                                            }
                                    ))
                                }

                                // Posted once the push request has only been started, not
                                // finished.
                                session.postValue(currentSession)

                            },
                            { error ->
                                val humanMessage = ServerAPI.retreiveHumanErrorMessage(error)
                                Log.e("" + error.localizedMessage)
                                // On failure, session gets no value; only this error response
                                // reaches observers.
                                serverSession.postValue(APIResponse.error(humanMessage, error))
                            })
            )
        }
    }

    override fun checkOpenOrder(token: String) {
        if(token.isNotEmpty()) {
            disposables.add(server
                    .checkOpenOrder(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    }.subscribe(
                            { response ->
                                //Se considera que la coneccion fue efectiva, cuando se tiene la respuesta
                                Log.d("Current order " + response.toString())

                                // Status "ok" is handled as having no open order: observers get an
                                // error with a null message and a new Exception instead of an
                                // order.
                                if(response.data.status != null && response.data.status == "ok"){
                                   val er: APIResponse<OrderModel> = APIResponse.error(null, Exception())
                                    serverOrder.postValue(er)
                                }else {
                                    val pickUp = PlaceModel("", response.data.pick_up_name, response.data.pick_up_address,
                                            response.data.pick_up_latitude.toDouble(), response.data.pick_up_longitude.toDouble())
                                    val destination = PlaceModel("", response.data.destination_name, response.data.destination_address,
                                            response.data.destination_latitude.toDouble(), response.data.destination_longitude.toDouble())
                                    // The status and type ids are used directly as indices into
                                    // the enum constants, so id 0 gives the first constant. An id
                                    // outside that range throws inside this callback, which RxJava
                                    // 2 routes to the error callback below.
                                    val order = OrderModel(response.data.id, pickUp, destination, response.data.total,
                                            response.data.start_time, EnumOrderStatus.values()[response.data.order_status_id], EnumOrderType.values()[response.data.order_type_id],
                                            response.data.optional_data, response.data.aditional_data, response.data.time_to_pickup, response.data.delivery_cost,
                                    response.data.cost_commerce)

                                    // The socket receives the order before it is posted, with an
                                    // empty callback.
                                    socket.setCurrentOrder(order) {
                                    }

                                    serverOrder.postValue(APIResponse.success(order))
                                }
                            },
                            { error ->
                                val humanMessage = ServerAPI.retreiveHumanErrorMessage(error)
                                Log.e("" + error.localizedMessage)
                                // As in check, failures go to serverSession, so serverOrder
                                // receives nothing when this request fails.
                                serverSession.postValue(APIResponse.error(humanMessage, error))
                            })
            )
        }
    }

    override fun registrerPushGeneric() {
        // Needs no session token: only the device push token is sent, through
        // registrerGenericPush.
        val token = FirebaseInstanceId.getInstance().token
        if(token != null && token.isNotEmpty()){
            val pushDisposables = CompositeDisposable()
            // The outcome is only logged, and the container is local, so nothing else in the class
            // can reach this subscription.
            pushDisposables.add(server.registrerGenericPush(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            }.subscribe(
                    { _ ->
                        Log.d("Push guardada correctamente")
                    },
                    { error ->
                        Log.w("La push no se pudo guardar " + error.localizedMessage)

                    }
            ))
        }

    }
}
