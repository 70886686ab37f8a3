/*
 * Builds the current-order account detail use case from the server API, socket API and Context,
 * then hands it to the view model factory. Both bindings are unscoped, so each request gets new
 * instances.
 */
package com.solnodor.userarre.di.modules

import android.content.Context

import com.solnodor.userarre.common.domain.currentorderaccountdetail.CurrentOrderAccountDetailUseCase
import com.solnodor.userarre.common.domain.currentorderaccountdetail.CurrentOrderAccountDetailUseCaseImpl
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.socket.SocketAPI
import com.solnodor.userarre.di.viewmodels.factory.CurrentOrderAccountDetailViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class CurrentOrderAccountDetailModule {

    /**
     * Dagger keys this binding by its return type, not by the method name, so the shared name with
     * CurrentOrderDetailModule does not matter.
     */
    @Provides
    fun provideCurrentOrderDetailUseCase(server: ServerAPI, socket: SocketAPI, context: Context): CurrentOrderAccountDetailUseCase {
        return CurrentOrderAccountDetailUseCaseImpl(server, socket, context)
    }

    @Provides
    fun provideCurrentOrderAccountDetailViewModelFactory(currentOrderDetailUseCase: CurrentOrderAccountDetailUseCase): CurrentOrderAccountDetailViewModelFactory {
        return CurrentOrderAccountDetailViewModelFactory(currentOrderDetailUseCase)
    }

}
