/*
 * Supplies the app-wide objects that every activity graph can draw on: the application Context,
 * and one server API, one session, one shopping cart and one socket client for the whole
 * component.
 */
package com.solnodor.userarre.di.modules

import android.content.Context

import com.solnodor.userarre.App
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.AAShoppingCar
import com.solnodor.userarre.common.server.ServerProvider
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.socket.SocketAPI

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    internal fun provideContext(application: App): Context {
        // Returns the application context, not an activity, so it outlives every screen that
        // receives it.
        return application.applicationContext
    }

    @Provides @Singleton
    internal fun provideServer(): ServerAPI {
        return ServerProvider.provideServer()
    }

    @Provides @Singleton
    internal fun provideSession(): AASession {
        // Hands out AASession.instance, so the graph and any direct user of that instance hold the
        // same session.
        return AASession.instance
    }

    @Provides @Singleton
    internal fun provideAAShoppingCar(): AAShoppingCar {
        return AAShoppingCar.instance
    }

    @Provides @Singleton
    internal fun provideSocketAPI(session: AASession): SocketAPI {
        // The socket gets the same singleton session that this module provides above.
        return SocketAPI(session)
    }
}
