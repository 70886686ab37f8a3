/*
 * Feeds the login view model factory a Context plus two use cases: login, built from the server
 * API, session and Context, and main, built from the server API, session and socket API. Dagger
 * resolves the factory's parameters through the first two methods.
 */
package com.solnodor.userarre.di.modules

import android.content.Context

import com.solnodor.userarre.common.domain.login.LoginUseCase
import com.solnodor.userarre.common.domain.login.LoginUseCaseImpl
import com.solnodor.userarre.common.domain.main.MainUseCase
import com.solnodor.userarre.common.domain.main.MainUseCaseImpl
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.socket.SocketAPI
import com.solnodor.userarre.di.viewmodels.factory.LoginViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class LoginModule {

    @Provides
    fun provideLoginUseCase(server: ServerAPI, session: AASession, context: Context): LoginUseCase {
        return LoginUseCaseImpl(server, session, context)
    }

    /**
     * MainModule and MyAccountModule also bind MainUseCase; any two of them in one component is a
     * Dagger duplicate-binding error.
     */
    @Provides
    fun provideMainUseCase(server: ServerAPI, session: AASession, socket: SocketAPI): MainUseCase {
        return MainUseCaseImpl(server, session, socket)
    }

    @Provides
    fun provideLoginViewModelFactory(loginUseCase: LoginUseCase, mainUseCase: MainUseCase, context: Context): LoginViewModelFactory {
        return LoginViewModelFactory(loginUseCase, mainUseCase, context)
    }

}
