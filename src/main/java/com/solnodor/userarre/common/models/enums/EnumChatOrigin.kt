/*
 * Maps each chat sender to a row layout; only ME uses the sent-message layout.
 */
package com.solnodor.userarre.common.models.enums

import com.solnodor.userarre.R

enum class EnumChatOrigin(val label: String,val layout: Int) {
    ME("me",R.layout.row_item_message_sent),
    SUPPORT("support",R.layout.row_item_message_received),
    DELIVERY("delivery",R.layout.row_item_message_received)
}
