/*
 * Produces a ProccessingOrderUseCase from a single SocketAPI through
 * ProccessingOrderModule.provideProccessingOrderUseCase. get() hands the stored module and
 * provider to provideInstance, which resolves the socket and calls
 * proxyProvideProccessingOrderUseCase. No result is kept between calls.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.processingorder.ProccessingOrderUseCase;
import com.solnodor.userarre.common.socket.SocketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProccessingOrderModule_ProvideProccessingOrderUseCaseFactory implements Factory<ProccessingOrderUseCase> {
  private final ProccessingOrderModule module;

  private final Provider<SocketAPI> socketProvider;

  public ProccessingOrderModule_ProvideProccessingOrderUseCaseFactory(ProccessingOrderModule module,
      Provider<SocketAPI> socketProvider) {
    this.module = module;
    this.socketProvider = socketProvider;
  }

  @Override
  public ProccessingOrderUseCase get() {
    return provideInstance(module, socketProvider);
  }

  public static ProccessingOrderUseCase provideInstance(ProccessingOrderModule module,
      Provider<SocketAPI> socketProvider) {
    // The socket provider is queried on every call, so the use case receives whatever instance
    // that provider returns at that moment.
    return proxyProvideProccessingOrderUseCase(module, socketProvider.get());
  }

  public static ProccessingOrderModule_ProvideProccessingOrderUseCaseFactory create(
      ProccessingOrderModule module, Provider<SocketAPI> socketProvider) {
    return new ProccessingOrderModule_ProvideProccessingOrderUseCaseFactory(module, socketProvider);
  }

  public static ProccessingOrderUseCase proxyProvideProccessingOrderUseCase(
      ProccessingOrderModule instance, SocketAPI socket) {
    // Guards against the module returning null by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProccessingOrderUseCase(socket), "Cannot return null from a non-@Nullable @Provides method");
  }
}
