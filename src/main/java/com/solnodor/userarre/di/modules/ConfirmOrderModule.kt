/*
 * Wires the order-confirmation screen. A favor use case over the session and an order-creation use
 * case over the server, session and socket both feed one view-model factory, together with the
 * application Context.
 */
package com.solnodor.userarre.di.modules

import android.content.Context

import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase
import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCaseImpl
import com.solnodor.userarre.common.domain.favor.FavorUseCase
import com.solnodor.userarre.common.domain.favor.FavorUseCaseImpl
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.socket.SocketAPI
import com.solnodor.userarre.di.viewmodels.factory.ConfirmOrderViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class ConfirmOrderModule {

    /**
     * Needs only the session; no server or socket is passed in.
     */
    @Provides
    fun provideFavorUseCase(session: AASession): FavorUseCase {
        return FavorUseCaseImpl(session)
    }

    @Provides
    fun provideCreateOrderUseCase(server: ServerAPI, session: AASession, socket: SocketAPI): CreateOrderUseCase {
        return CreateOrderUseCaseImpl(server, session, socket)
    }

    /**
     * The Context here is the application context from AppModule, so the factory holds no
     * activity.
     */
    @Provides
    fun provideConfirmOrderViewModelFactory(favorUseCase: FavorUseCase, createOrderUseCase: CreateOrderUseCase, context: Context): ConfirmOrderViewModelFactory {
        return ConfirmOrderViewModelFactory(favorUseCase, createOrderUseCase, context)
    }
}
