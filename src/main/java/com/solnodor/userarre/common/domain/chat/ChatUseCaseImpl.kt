/*
 * Keeps one order chat's messages in memory and publishes them as LiveData. getLastItems fetches
 * history from the server on an io thread and appends it on the main thread. connectSocket appends
 * each incoming socket chat message. Both then post the same messageList to items. Each message is
 * tagged ME when its sender matches the session user's display name, ignoring case, and SUPPORT
 * otherwise; sendMessage pushes a JSON payload and leaves the list unchanged.
 */
package com.solnodor.userarre.common.domain.chat

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.enums.ChatOriginMessageWrapper
import com.solnodor.userarre.common.models.enums.EnumChatOrigin
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.socket.SocketAPI
import com.solnodor.userarre.common.socket.SocketListener
import com.solnodor.userarre.utils.Log
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.valvitix.channels.Envelope

class ChatUseCaseImpl(private val server: ServerAPI, private val socket: SocketAPI,
                      private val session: AASession) : ChatUseCase {

    /**
     * Holds the history request's subscription.
     */
    private val disposables = CompositeDisposable()
    /**
     * Shared by the history load and the socket callback; both only append to it, so entries keep
     * arrival order.
     */
    private var messageList: MutableList<ChatOriginMessageWrapper> = mutableListOf()
    /**
     * Each update posts messageList itself, so observers get the same list instance every time.
     */
    private var items = MutableLiveData<List<ChatOriginMessageWrapper>>()

    override fun items(): LiveData<List<ChatOriginMessageWrapper>> {
        return this.items
    }

    /**
     * History is appended to whatever messageList already holds, and nothing is cleared first. A
     * failed request only logs the error, and items keeps its old value.
     */
    override fun getLastItems(currentOrder: OrderModel) {
        disposables.add(this.server
                .retreiveChatHistory(this.session.token(), currentOrder.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribe({result ->
                    for (lastChat in result.data) {
                        // The comparison lowercases both sides, so sender "ABC" with display name
                        // "abc" gives ME.
                        val origin = if (lastChat.from.toLowerCase() == this.session.user().displayName().toLowerCase()) {
                            EnumChatOrigin.ME
                        } else {
                            EnumChatOrigin.SUPPORT
                        }
                        this.messageList.add(ChatOriginMessageWrapper(lastChat.message,
                                origin, lastChat.from, lastChat.time))
                    }
                    // Posts once after the whole batch, so observers see the full history in one
                    // update.
                    this.items.postValue(this.messageList)
                }, {throwable ->
                    Log.e("" + throwable.localizedMessage)
                })
        )
    }

    /**
     * The order-status callbacks below only log. Only the new-message callback changes messageList
     * and items.
     */
    override fun connectSocket(currentOrder: OrderModel) {
        this.socket.join(object: SocketListener {
            override fun arreChatNotifyReceiveNewMessage(envelope: Envelope) {
                Log.d("Estoy en arreChatNotifyReceiveNewMessage en ChatUseCaseImpl.")
                val message = envelope.payload["message"].asText()
                val from = envelope.payload["from"].asText()
                val time = envelope.payload["time"].asText()

                // Uses the same case-insensitive sender check as getLastItems, so live and
                // historical messages are tagged alike.
                val origin = if (from.toLowerCase() == session.user().displayName().toLowerCase()) {
                    EnumChatOrigin.ME
                } else {
                    EnumChatOrigin.SUPPORT
                }

                val model = ChatOriginMessageWrapper(message,
                        origin, from, time)
                messageList.add(model)
                items.postValue(messageList)
            }

            override fun arreCurrentOrderCreated(envelope: Envelope) {
                Log.d("Estoy en arreCurrentOrderCreated en ChatUseCaseImpl.")
            }

            override fun arreCurrentOrderProccessing(envelope: Envelope) {
                Log.d("Estoy en arreCurrentOrderProccessing en ChatUseCaseImpl.")
            }

            override fun arreCurrentOrderAccepted(envelope: Envelope) {
                Log.d("Estoy en arreCurrentOrderAccepted en ChatUseCaseImpl.")
            }

            override fun arreCurrentOrderWorking(envelope: Envelope) {
                Log.d("Estoy en arreChatNotifyReceiveNewMessage en ChatUseCaseImpl.")
            }

            override fun arreAssignDeliver(envelope: Envelope) {
                Log.d("Estoy en arreAssignDeliver en ChatUseCaseImpl.")
            }

            override fun arreDeliverRouteToPlace(envelope: Envelope) {
                Log.d("Estoy en arreDeliverRouteToPlace en ChatUseCaseImpl.")
            }

            override fun arreEndDeliver(envelope: Envelope) {
                Log.d("Estoy en arreEndDeliver en ChatUseCaseImpl.")
            }
        })
    }

    override fun receiveMessage(message: String, origin: EnumChatOrigin) {

    }

    override fun sendMessage(message: String, orderId: Long) {
        // Only a zero-length message is dropped; "  " is still sent.
        if (message.isEmpty()) {
            return
        }

        val payload = ObjectNode(JsonNodeFactory.instance)
                .put("message", message)
                .put("from", this.session.user().displayName())
                .put("order_id", orderId)

        // Nothing is added to messageList here; the list changes only in getLastItems and the
        // socket's new-message callback.
        this.socket.pushMessage("chat_message", payload)
    }
}
