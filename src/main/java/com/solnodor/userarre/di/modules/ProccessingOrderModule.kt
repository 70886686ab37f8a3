/*
 * Builds the order-processing use case from the socket API alone, with no server API or session,
 * and hands it to the processing view model factory, which Dagger resolves through the first
 * method.
 */
package com.solnodor.userarre.di.modules

import com.solnodor.userarre.common.domain.processingorder.ProccessingOrderUseCase
import com.solnodor.userarre.common.domain.processingorder.ProccessingOrderUseCaseImpl
import com.solnodor.userarre.common.socket.SocketAPI
import com.solnodor.userarre.di.viewmodels.factory.ProccessingOrderViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class ProccessingOrderModule {

    @Provides
    fun provideProccessingOrderUseCase(socket: SocketAPI): ProccessingOrderUseCase {
        return ProccessingOrderUseCaseImpl(socket)
    }

    @Provides
    fun provideProccessingOrderViewModelFactory(proccessingOrderUseCase: ProccessingOrderUseCase): ProccessingOrderViewModelFactory {
        return ProccessingOrderViewModelFactory(proccessingOrderUseCase)
    }

}
