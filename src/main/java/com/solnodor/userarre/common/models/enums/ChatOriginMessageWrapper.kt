/*
 * Pairs a chat message text with its origin, sender name and time.
 */
package com.solnodor.userarre.common.models.enums

class ChatOriginMessageWrapper(val message: String, val origin: EnumChatOrigin, val name:String,val time: String) {
}
