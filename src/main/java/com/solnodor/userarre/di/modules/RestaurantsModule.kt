/*
 * Provides the restaurants view model factory with a Context, a favor use case built from the
 * session, and an order-creation use case built from the server API, session and socket API. Its
 * bindings match FavorModule's except for the factory type.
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
import com.solnodor.userarre.di.viewmodels.factory.RestaurantsViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class RestaurantsModule {

    @Provides
    fun provideFavorUseCase(session: AASession): FavorUseCase {
        return FavorUseCaseImpl(session)
    }

    /**
     * Each injection runs this method again, so every factory gets a new order-creation use case.
     */
    @Provides
    fun provideCreateOrderUseCase(server: ServerAPI, session: AASession, socket: SocketAPI): CreateOrderUseCase {
        return CreateOrderUseCaseImpl(server, session, socket)
    }

    @Provides
    fun provideRestaurantsViewModelFactory(favorUseCase: FavorUseCase, createOrderUseCase: CreateOrderUseCase, context: Context): RestaurantsViewModelFactory {
        return RestaurantsViewModelFactory(favorUseCase, createOrderUseCase, context)
    }

}
