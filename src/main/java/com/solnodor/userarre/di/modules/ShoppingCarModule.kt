/*
 * Dagger module that builds the shopping-car use case from the server API, the session and the car
 * model, then passes that use case into the shopping-car view-model factory. Dagger has to supply
 * all three inputs from other bindings in the graph.
 */
package com.solnodor.userarre.di.modules

import com.solnodor.userarre.common.domain.shoppingcaritem.ShoppingCarUseCase
import com.solnodor.userarre.common.domain.shoppingcaritem.ShoppingCarUseCaseImpl
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.AAShoppingCar
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.di.viewmodels.factory.ShoppingCarViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class ShoppingCarModule {
    @Provides
    fun provideShoppingCarUseCase(
            server: ServerAPI,
            session: AASession,
            shoppingCar: AAShoppingCar
    ):ShoppingCarUseCase {
        // This method has no scope annotation, so Dagger builds a new implementation for every
        // request.
        return ShoppingCarUseCaseImpl(server, session, shoppingCar)
    }

    @Provides
    fun provideShoppingCarViewModelFactory(shopingCarUseCase: ShoppingCarUseCase):ShoppingCarViewModelFactory =
            ShoppingCarViewModelFactory(shopingCarUseCase)
}
