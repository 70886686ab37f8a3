/*
 * Dagger module for the SMS code screen. It binds a code-validation use case that needs only the
 * server API and a login use case that needs the server, the session and a Context, then hands
 * both to ValidateSMSViewModelFactory. ServerAPI, AASession and Context must be provided elsewhere
 * in the graph.
 */
package com.solnodor.userarre.di.modules

import android.content.Context

import com.solnodor.userarre.common.domain.login.LoginUseCase
import com.solnodor.userarre.common.domain.login.LoginUseCaseImpl
import com.solnodor.userarre.common.domain.validatecode.ValidateSMSCodeUseCase
import com.solnodor.userarre.common.domain.validatecode.ValidateSMSCodeUseCaseImpl
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.di.viewmodels.factory.ValidateSMSViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class ValidateSMSCodeModule {
    @Provides
    fun provideValidateSMSCodeUseCase(
            server: ServerAPI
    ):ValidateSMSCodeUseCase {
        return ValidateSMSCodeUseCaseImpl(server)
    }

    @Provides
    fun provideLoginUseCase(
            server: ServerAPI,
            session: AASession,
            context: Context
    ):LoginUseCase {
        // The result is bound to the LoginUseCase interface, which is the type the factory
        // parameter asks for. It has no scope annotation, so Dagger builds a new instance per
        // request.
        return LoginUseCaseImpl(server, session, context)
    }

    @Provides
    fun provideValidateSMSViewModelFactory(
            validateSMSCodeUseCase: ValidateSMSCodeUseCase,
            loginUseCase: LoginUseCase
    ):ValidateSMSViewModelFactory =
            ValidateSMSViewModelFactory(
                    validateSMSCodeUseCase,
                    loginUseCase
            )
}
