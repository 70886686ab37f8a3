/*
 * Gives the favor view model factory a Context and two use cases: favor, built from the session
 * alone, and order creation, built from the server API, session and socket API, which Dagger
 * supplies through the other two methods.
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
import com.solnodor.userarre.di.viewmodels.factory.FavorViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class FavorModule {

    @Provides
    fun provideFavorUseCase(session: AASession): FavorUseCase {
        return FavorUseCaseImpl(session)
    }

    /**
     * RestaurantsModule binds both of these use cases too; installing both modules in one
     * component makes Dagger report duplicate bindings.
     */
    @Provides
    fun provideCreateOrderUseCase(server: ServerAPI, session: AASession, socket: SocketAPI): CreateOrderUseCase {
        return CreateOrderUseCaseImpl(server, session, socket)
    }

    @Provides
    fun provideFavorViewModelFactory(favorUseCase: FavorUseCase, createOrderUseCase: CreateOrderUseCase, context: Context): FavorViewModelFactory {
        return FavorViewModelFactory(favorUseCase, createOrderUseCase, context)
    }

}
