/*
 * Implements socketConnect by handing the call straight to the injected SocketAPI's join, with no
 * other state.
 */
package com.solnodor.userarre.common.domain.processingorder

import com.solnodor.userarre.common.socket.SocketAPI

class ProccessingOrderUseCaseImpl(private val socket: SocketAPI) : ProccessingOrderUseCase{

    override fun socketConnect() {
        socket.join()
    }

}
