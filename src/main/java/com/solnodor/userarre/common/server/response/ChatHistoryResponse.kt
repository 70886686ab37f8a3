/*
 * Holds one chat entry: its time, message text and sender, all as strings.
 */
package com.solnodor.userarre.common.server.response

class ChatHistoryResponse (val time: String,
                           val message: String,
                           val from: String)
