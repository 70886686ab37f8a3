/*
 * Wraps a list of chat history entries under a single data field.
 */
package com.solnodor.userarre.common.server.response

class ChatHistoryDataResponse (val data: List<ChatHistoryResponse>)
