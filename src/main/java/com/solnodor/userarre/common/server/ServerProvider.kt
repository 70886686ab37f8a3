package com.solnodor.userarre.common.server

import com.solnodor.userarre.common.server.implementation.Server
import com.solnodor.userarre.common.server.implementation.ServerAPI

object ServerProvider {

    const val ENDPOINT = "api.example:4000"

    fun provideServer() = ServerAPI(Server.Factory.create())
}
