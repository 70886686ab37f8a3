/*
 * Contract with one operation, socketConnect, for joining a socket.
 */
package com.solnodor.userarre.common.domain.processingorder

interface ProccessingOrderUseCase {
    fun socketConnect()
}
