/*
 * Builds the restaurant products use case from the server API and session and passes it to the
 * products view model factory.
 */
package com.solnodor.userarre.di.modules

import com.solnodor.userarre.common.domain.restaurantsproducts.RestaurantsProductsUseCase
import com.solnodor.userarre.common.domain.restaurantsproducts.RestaurantsProductsUseCaseImpl
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.di.viewmodels.factory.RestaurantsProductsViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class RestaurantsProductsModule {

    @Provides
    fun provideRestaurantsProductsUseCase(session: AASession, serverAPI: ServerAPI): RestaurantsProductsUseCase {
        // The constructor takes the server API first, the reverse of this method's parameters.
        // Dagger matches parameters by type, so their order in the signature does not matter.
        return RestaurantsProductsUseCaseImpl(serverAPI, session)
    }

    @Provides
    fun provideRestaurantsProductsViewModelFactory(restaurantsProductsUseCase: RestaurantsProductsUseCase): RestaurantsProductsViewModelFactory {
        return RestaurantsProductsViewModelFactory(restaurantsProductsUseCase)
    }

}
