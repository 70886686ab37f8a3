/*
 * Assembles the account screen's view model factory from a login use case, a main use case and the
 * session. The two use cases are built exactly as in LoginModule, so the session goes to the
 * factory directly and also into both use cases.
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
import com.solnodor.userarre.di.viewmodels.factory.MyAccountViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class MyAccountModule {

    /**
     * Sharing a component with LoginModule would give Dagger two bindings for each use case, which
     * it rejects.
     */
    @Provides
    fun provideLoginUseCase(server: ServerAPI, session: AASession, context: Context): LoginUseCase {
        return LoginUseCaseImpl(server, session, context)
    }

    @Provides
    fun provideMainUseCase(server: ServerAPI, session: AASession, socket: SocketAPI): MainUseCase {
        return MainUseCaseImpl(server, session, socket)
    }

    @Provides
    fun provideMyAccountViewModelFactory(loginUseCase: LoginUseCase, mainUseCase: MainUseCase, session: AASession): MyAccountViewModelFactory {
        return MyAccountViewModelFactory(loginUseCase, mainUseCase, session)
    }

}
