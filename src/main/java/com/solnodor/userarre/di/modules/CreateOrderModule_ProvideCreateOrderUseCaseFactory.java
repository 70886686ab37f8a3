/*
 * Supplies a CreateOrderUseCase from a CreateOrderModule, calling its provideCreateOrderUseCase
 * with a server, a session and a socket taken from providers. It takes the same inputs in the same
 * order as the ConfirmRestaurantOrderModule factory for this type, but it calls a different
 * module. get goes through provideInstance, which resolves the providers, and
 * proxyProvideCreateOrderUseCase, which calls the module and refuses null.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.server.implementation.ServerAPI;
import com.solnodor.userarre.common.socket.SocketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateOrderModule_ProvideCreateOrderUseCaseFactory implements Factory<CreateOrderUseCase> {
  /**
   * The CreateOrderModule that builds the use case; it is held for the factory's whole life.
   */
  private final CreateOrderModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<AASession> sessionProvider;

  private final Provider<SocketAPI> socketProvider;

  public CreateOrderModule_ProvideCreateOrderUseCaseFactory(CreateOrderModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.sessionProvider = sessionProvider;
    this.socketProvider = socketProvider;
  }

  /**
   * The providers are queried again on every call, so each use case gets the values current at
   * that moment.
   */
  @Override
  public CreateOrderUseCase get() {
    return provideInstance(module, serverProvider, sessionProvider, socketProvider);
  }

  /**
   * Resolves server, session and socket in that order and passes them straight through to the
   * module.
   */
  public static CreateOrderUseCase provideInstance(CreateOrderModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    return proxyProvideCreateOrderUseCase(module, serverProvider.get(), sessionProvider.get(), socketProvider.get());
  }

  public static CreateOrderModule_ProvideCreateOrderUseCaseFactory create(CreateOrderModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    return new CreateOrderModule_ProvideCreateOrderUseCaseFactory(module, serverProvider, sessionProvider, socketProvider);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with this message
   * instead of returning.
   */
  public static CreateOrderUseCase proxyProvideCreateOrderUseCase(CreateOrderModule instance,
      ServerAPI server, AASession session, SocketAPI socket) {
    return Preconditions.checkNotNull(instance.provideCreateOrderUseCase(server, session, socket), "Cannot return null from a non-@Nullable @Provides method");
  }
}
