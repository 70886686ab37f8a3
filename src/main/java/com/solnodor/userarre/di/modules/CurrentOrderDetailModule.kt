/*
 * Supplies the current-order detail screen: Dagger builds the use case from the server API, socket
 * API and Context, and the factory receives it through the second method's parameter. With no
 * scope, every request creates new objects.
 */
package com.solnodor.userarre.di.modules

import android.content.Context

import com.solnodor.userarre.common.domain.currentorderdetail.CurrentOrderDetailUseCase
import com.solnodor.userarre.common.domain.currentorderdetail.CurrentOrderDetailUseCaseImpl
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.socket.SocketAPI
import com.solnodor.userarre.di.viewmodels.factory.CurrentOrderDetailViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class CurrentOrderDetailModule {

    @Provides
    fun provideCurrentOrderDetailUseCase(server: ServerAPI, socket: SocketAPI, context: Context): CurrentOrderDetailUseCase {
        return CurrentOrderDetailUseCaseImpl(server, socket, context)
    }

    /**
     * Dagger resolves this parameter through the provider method above in this module.
     */
    @Provides
    fun provideCurrentOrderDetailViewModelFactory(currentOrderDetailUseCase: CurrentOrderDetailUseCase): CurrentOrderDetailViewModelFactory {
        return CurrentOrderDetailViewModelFactory(currentOrderDetailUseCase)
    }

}
