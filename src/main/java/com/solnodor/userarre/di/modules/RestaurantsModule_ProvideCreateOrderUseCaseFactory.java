/*
 * Supplies a CreateOrderUseCase built by RestaurantsModule.provideCreateOrderUseCase from a
 * ServerAPI, an AASession and a SocketAPI. get() hands the stored providers to provideInstance,
 * which resolves them and calls proxyProvideCreateOrderUseCase for the module call. It takes the
 * same three dependency types as MyAccountModule_ProvideMainUseCaseFactory but goes through
 * RestaurantsModule. The two use cases therefore share a server, session or socket only when those
 * providers return shared instances.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.server.implementation.ServerAPI;
import com.solnodor.userarre.common.socket.SocketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantsModule_ProvideCreateOrderUseCaseFactory implements Factory<CreateOrderUseCase> {
  private final RestaurantsModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<AASession> sessionProvider;

  private final Provider<SocketAPI> socketProvider;

  public RestaurantsModule_ProvideCreateOrderUseCaseFactory(RestaurantsModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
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

  public static CreateOrderUseCase provideInstance(RestaurantsModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    // Arguments are evaluated left to right, so the server provider is asked first, then session,
    // then socket.
    return proxyProvideCreateOrderUseCase(module, serverProvider.get(), sessionProvider.get(), socketProvider.get());
  }

  public static RestaurantsModule_ProvideCreateOrderUseCaseFactory create(
      RestaurantsModule module, Provider<ServerAPI> serverProvider,
      Provider<AASession> sessionProvider, Provider<SocketAPI> socketProvider) {
    return new RestaurantsModule_ProvideCreateOrderUseCaseFactory(module, serverProvider, sessionProvider, socketProvider);
  }

  public static CreateOrderUseCase proxyProvideCreateOrderUseCase(RestaurantsModule instance,
      ServerAPI server, AASession session, SocketAPI socket) {
    // checkNotNull returns the use case unchanged, or throws NullPointerException with this
    // message if the module gave null.
    return Preconditions.checkNotNull(instance.provideCreateOrderUseCase(server, session, socket), "Cannot return null from a non-@Nullable @Provides method");
  }
}
