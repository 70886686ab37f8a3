/*
 * Contract for one order's chat. Callers observe items() for the message list, load past messages
 * with getLastItems, receive live ones through connectSocket, and send with sendMessage.
 */
package com.solnodor.userarre.common.domain.chat

import android.arch.lifecycle.LiveData
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.models.enums.ChatOriginMessageWrapper
import com.solnodor.userarre.common.models.enums.EnumChatOrigin

interface ChatUseCase {

    fun items (): LiveData<List<ChatOriginMessageWrapper>>

    fun receiveMessage(message: String, origin: EnumChatOrigin)

    fun sendMessage(message: String, orderId: Long)

    fun getLastItems(currentOrder: OrderModel)

    fun connectSocket(currentOrder: OrderModel)
}
