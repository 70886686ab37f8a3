/*
 * Provides an order-creation use case over the shared server, session and socket, and a view-model
 * factory that takes it as its only input.
 */
package com.solnodor.userarre.di.modules

import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase
import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCaseImpl
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.socket.SocketAPI
import com.solnodor.userarre.di.viewmodels.factory.CreateOrderViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class CreateOrderModule {

    /**
     * Unscoped, so every injection builds a fresh use case around the same singleton server,
     * session and socket.
     */
    @Provides
    fun provideCreateOrderUseCase(server: ServerAPI, session: AASession, socket: SocketAPI): CreateOrderUseCase {
        return CreateOrderUseCaseImpl(server, session, socket)
    }

    /**
     * The factory receives the use case built just above.
     */
    @Provides
    fun provideCreateOrderViewModelFactory(createOrderUseCase: CreateOrderUseCase): CreateOrderViewModelFactory {
        return CreateOrderViewModelFactory(createOrderUseCase)
    }

}
