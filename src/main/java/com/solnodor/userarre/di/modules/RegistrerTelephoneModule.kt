/*
 * Supplies the telephone registration step with a registration use case built from the server API
 * and a Context and passed to its view model factory. The use case is built as in RegistrerModule,
 * but without the SMS validation use case.
 */
package com.solnodor.userarre.di.modules

import android.content.Context

import com.solnodor.userarre.common.domain.registrer.RegistrerUseCase
import com.solnodor.userarre.common.domain.registrer.RegistrerUseCaseImpl
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.di.viewmodels.factory.RegistrerTelephoneViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class RegistrerTelephoneModule {

    @Provides
    fun provideRegistrerUseCase(server: ServerAPI, context: Context): RegistrerUseCase {
        return RegistrerUseCaseImpl(server, context)
    }

    @Provides
    fun provideRegistrerTelephoneViewModelFactory(registrerUseCase: RegistrerUseCase): RegistrerTelephoneViewModelFactory {
        return RegistrerTelephoneViewModelFactory(registrerUseCase)
    }

}
