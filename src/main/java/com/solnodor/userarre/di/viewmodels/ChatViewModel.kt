/*
 * ViewModel that forwards chat actions for an order to ChatUseCase and exposes the use case's
 * message list as LiveData. It keeps no state of its own.
 */
package com.solnodor.userarre.di.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel

import com.solnodor.userarre.common.domain.chat.ChatUseCase
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.enums.ChatOriginMessageWrapper

class  ChatViewModel(
        private val chatUseCase: ChatUseCase
) : ViewModel() {
    fun connectSocket(order: OrderModel) {
        chatUseCase.connectSocket(order)
    }

    fun sendMessage(message: String, order: OrderModel) {
        // Only the order's id reaches the use case, not the whole OrderModel.
        chatUseCase.sendMessage(message, order.id)
    }

    fun items(): LiveData<List<ChatOriginMessageWrapper>> {
        return chatUseCase.items()
    }

    fun getLastChat(currentOrder: OrderModel) {
        chatUseCase.getLastItems(currentOrder)
    }
}
