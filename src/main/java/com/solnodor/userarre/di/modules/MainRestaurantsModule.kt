/*
 * Builds the main restaurants use case from the session and server API and passes it to that
 * screen's view model factory.
 */
package com.solnodor.userarre.di.modules

import com.solnodor.userarre.common.domain.mainrestaurants.MainRestaurantsUseCase
import com.solnodor.userarre.common.domain.mainrestaurants.MainRestaurantsUseCaseImpl
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.di.viewmodels.factory.MainRestaurantsViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class MainRestaurantsModule {

    @Provides
    fun provideMainRestaurantsUseCase(session: AASession, serverAPI: ServerAPI): MainRestaurantsUseCase {
        // Dagger ignores the parameter order here; only the constructor call's order, session
        // first, has to match the implementation.
        return MainRestaurantsUseCaseImpl(session, serverAPI)
    }

    @Provides
    fun provideMainRestaurantsViewModelFactory(mainRestaurantsUseCase: MainRestaurantsUseCase): MainRestaurantsViewModelFactory {
        return MainRestaurantsViewModelFactory(mainRestaurantsUseCase)
    }

}
