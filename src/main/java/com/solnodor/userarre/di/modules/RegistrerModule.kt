/*
 * Prepares registration: the registration use case takes the server API and a Context, the SMS
 * code validation use case takes only the server API, and the view model factory receives both.
 * Dagger satisfies the factory's parameters through the first two methods.
 */
package com.solnodor.userarre.di.modules

import android.content.Context

import com.solnodor.userarre.common.domain.registrer.RegistrerUseCase
import com.solnodor.userarre.common.domain.registrer.RegistrerUseCaseImpl
import com.solnodor.userarre.common.domain.validatecode.ValidateSMSCodeUseCase
import com.solnodor.userarre.common.domain.validatecode.ValidateSMSCodeUseCaseImpl
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.di.viewmodels.factory.RegistrerViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class RegistrerModule {

    /**
     * RegistrerTelephoneModule binds RegistrerUseCase the same way, so the two modules cannot
     * share a component.
     */
    @Provides
    fun provideRegistrerUseCase(server: ServerAPI, context: Context): RegistrerUseCase {
        return RegistrerUseCaseImpl(server, context)
    }

    @Provides
    fun provideValidateSMSCodeUseCase(server: ServerAPI): ValidateSMSCodeUseCase {
        return ValidateSMSCodeUseCaseImpl(server)
    }

    @Provides
    fun provideRegistrerViewModelFactory(registrerUseCase: RegistrerUseCase, validateSMSCodeUseCase: ValidateSMSCodeUseCase): RegistrerViewModelFactory {
        return RegistrerViewModelFactory(registrerUseCase, validateSMSCodeUseCase)
    }

}
