/*
 * Supplies a CreateOrderUseCase by calling provideCreateOrderUseCase on a
 * ConfirmRestaurantOrderModule, using a server, a session and a socket from three providers. The
 * constructor or create stores the module and providers. get delegates to provideInstance, which
 * resolves the providers and hands the values to proxyProvideCreateOrderUseCase, where the module
 * is called and a null result is rejected. Unlike the confirm-order use case, this one takes no
 * shopping car.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.server.implementation.ServerAPI;
import com.solnodor.userarre.common.socket.SocketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmRestaurantOrderModule_ProvideCreateOrderUseCaseFactory implements Factory<CreateOrderUseCase> {
  /**
   * The ConfirmRestaurantOrderModule instance, shared by every get call on this factory.
   */
  private final ConfirmRestaurantOrderModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<AASession> sessionProvider;

  private final Provider<SocketAPI> socketProvider;

  public ConfirmRestaurantOrderModule_ProvideCreateOrderUseCaseFactory(
      ConfirmRestaurantOrderModule module, Provider<ServerAPI> serverProvider,
      Provider<AASession> sessionProvider, Provider<SocketAPI> socketProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.sessionProvider = sessionProvider;
    this.socketProvider = socketProvider;
  }

  /**
   * Builds a new use case on each call from freshly resolved server, session and socket values;
   * nothing is cached here.
   */
  @Override
  public CreateOrderUseCase get() {
    return provideInstance(module, serverProvider, sessionProvider, socketProvider);
  }

  /**
   * Java evaluates arguments left to right, so the server is resolved first, then the session,
   * then the socket.
   */
  public static CreateOrderUseCase provideInstance(ConfirmRestaurantOrderModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    return proxyProvideCreateOrderUseCase(module, serverProvider.get(), sessionProvider.get(), socketProvider.get());
  }

  public static ConfirmRestaurantOrderModule_ProvideCreateOrderUseCaseFactory create(
      ConfirmRestaurantOrderModule module, Provider<ServerAPI> serverProvider,
      Provider<AASession> sessionProvider, Provider<SocketAPI> socketProvider) {
    return new ConfirmRestaurantOrderModule_ProvideCreateOrderUseCaseFactory(module, serverProvider, sessionProvider, socketProvider);
  }

  /**
   * Fails with a NullPointerException carrying this message if the module's provide method returns
   * null.
   */
  public static CreateOrderUseCase proxyProvideCreateOrderUseCase(
      ConfirmRestaurantOrderModule instance, ServerAPI server, AASession session,
      SocketAPI socket) {
    return Preconditions.checkNotNull(instance.provideCreateOrderUseCase(server, session, socket), "Cannot return null from a non-@Nullable @Provides method");
  }
}
