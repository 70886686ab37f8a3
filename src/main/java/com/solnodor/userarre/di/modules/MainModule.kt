/*
 * Provides the main use case, built from the server API, session and socket API, and the main view
 * model factory that takes it plus a Context. Each request makes new objects because neither
 * method is scoped.
 */
package com.solnodor.userarre.di.modules

import android.content.Context

import com.solnodor.userarre.common.domain.main.MainUseCase
import com.solnodor.userarre.common.domain.main.MainUseCaseImpl
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.socket.SocketAPI
import com.solnodor.userarre.di.viewmodels.factory.MainViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class MainModule {

    @Provides
    fun provideMainUseCase(server: ServerAPI, session: AASession, socket: SocketAPI): MainUseCase {
        return MainUseCaseImpl(server, session, socket)
    }

    @Provides
    fun provideMainViewModelFactory(mainUseCase: MainUseCase, context: Context): MainViewModelFactory {
        return MainViewModelFactory(mainUseCase, context)
    }

}
