/*
 * Builds CreateOrderUseCase from a ServerAPI, an AASession and a SocketAPI supplied by providers,
 * handing them to ConfirmOrderModule.provideCreateOrderUseCase. get forwards its stored module and
 * providers to provideInstance. provideInstance resolves them and calls
 * proxyProvideCreateOrderUseCase, where the module call happens and a null result is rejected.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.server.implementation.ServerAPI;
import com.solnodor.userarre.common.socket.SocketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderModule_ProvideCreateOrderUseCaseFactory
    implements Factory<CreateOrderUseCase> {
  /**
   * The providers are taken in the order server, session, socket, unlike
   * ChatModule_ProvideChatUseCaseFactory's server, socket, session. The proxy's parameters follow
   * this order.
   */
  private final ConfirmOrderModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<AASession> sessionProvider;

  private final Provider<SocketAPI> socketProvider;

  public ConfirmOrderModule_ProvideCreateOrderUseCaseFactory(
      ConfirmOrderModule module,
      Provider<ServerAPI> serverProvider,
      Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.sessionProvider = sessionProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public CreateOrderUseCase get() {
    return provideInstance(module, serverProvider, sessionProvider, socketProvider);
  }

  public static CreateOrderUseCase provideInstance(
      ConfirmOrderModule module,
      Provider<ServerAPI> serverProvider,
      Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    // Each get resolves all three providers again, so nothing here caches the use case.
    return proxyProvideCreateOrderUseCase(
        module, serverProvider.get(), sessionProvider.get(), socketProvider.get());
  }

  public static ConfirmOrderModule_ProvideCreateOrderUseCaseFactory create(
      ConfirmOrderModule module,
      Provider<ServerAPI> serverProvider,
      Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    return new ConfirmOrderModule_ProvideCreateOrderUseCaseFactory(
        module, serverProvider, sessionProvider, socketProvider);
  }

  public static CreateOrderUseCase proxyProvideCreateOrderUseCase(
      ConfirmOrderModule instance, ServerAPI api, AASession session, SocketAPI socket) {
    // A null from provideCreateOrderUseCase raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCreateOrderUseCase(api, session, socket),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
