/*
 * Supplies the place search screen: the search use case takes the server API and session, and the
 * view model factory receives that use case from the first provider. Nothing is scoped, so each
 * injection builds new instances.
 */
package com.solnodor.userarre.di.modules

import com.solnodor.userarre.common.domain.searchplace.SearchPlaceUseCase
import com.solnodor.userarre.common.domain.searchplace.SearchPlaceUseCaseImpl
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.di.viewmodels.factory.FindPlaceViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class FindPlaceModule {

    @Provides
    fun provideSearchPlaceUseCase(server: ServerAPI, session: AASession): SearchPlaceUseCase {
        return SearchPlaceUseCaseImpl(server, session)
    }

    @Provides
    fun provideFindPlaceViewModelFactory(searchPlaceUseCase: SearchPlaceUseCase): FindPlaceViewModelFactory {
        return FindPlaceViewModelFactory(searchPlaceUseCase)
    }

}
