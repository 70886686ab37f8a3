/*
 * Wires the restaurant-order confirmation screen. Its use case combines the server, session,
 * socket and the shared shopping cart, and that use case is the only input of the view-model
 * factory.
 */
package com.solnodor.userarre.di.modules

import com.solnodor.userarre.common.domain.confirmrestaurantorder.ConfirmRestaurantOrderUseCase
import com.solnodor.userarre.common.domain.confirmrestaurantorder.ConfirmRestaurantOrderUseCaseImpl
import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase
import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCaseImpl
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.AAShoppingCar
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.socket.SocketAPI
import com.solnodor.userarre.di.viewmodels.factory.ConfirmRestaurantOrderViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class ConfirmRestaurantOrderModule {

    @Provides
    fun provideCreateOrderUseCase(server: ServerAPI, session: AASession, socket: SocketAPI): CreateOrderUseCase {
        return CreateOrderUseCaseImpl(server, session, socket)
    }

    /**
     * The cart passed in is the single AAShoppingCar from AppModule, the same instance other
     * screens receive.
     */
    @Provides
    fun provideConfirmRestaurantOrderUseCase(server: ServerAPI, session: AASession, shoppingCar: AAShoppingCar, socket: SocketAPI): ConfirmRestaurantOrderUseCase {
        return ConfirmRestaurantOrderUseCaseImpl(server, session, shoppingCar, socket)
    }

    @Provides
    fun provideConfirmRestaurantOrderViewModelFactory(confirmRestaurantOrderUseCase: ConfirmRestaurantOrderUseCase): ConfirmRestaurantOrderViewModelFactory {
        return ConfirmRestaurantOrderViewModelFactory(confirmRestaurantOrderUseCase)
    }
}
