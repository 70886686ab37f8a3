package com.solnodor.userarre.common.server

import com.solnodor.userarre.common.server.implementation.Server
import com.solnodor.userarre.common.server.implementation.ServerAPI

object ServerProvider {

    /**
     * host:port of the backend (REST and socket), from the system property userarre.endpoint.
     * Unset, the given hosts stay.
     */
    val ENDPOINT: String? get() = System.getProperty("userarre.endpoint")

    fun apiUrl() = ENDPOINT?.let { "http://$it/api/" } ?: "http://api.example:4000/api/"

    fun socketUrl() = ENDPOINT?.let { "http://$it/socket/websocket" } ?: "https://socket.example:4000/socket/websocket"

    fun provideServer() = ServerAPI(Server.Factory.create())
}
