/*
 * Supplies a CreateOrderUseCase by delegating to FavorModule.provideCreateOrderUseCase. An
 * instance only stores the module and three providers. get() hands them to the static
 * provideInstance, which resolves server, session and socket in that order and passes the values
 * to proxyProvideCreateOrderUseCase. That last step calls the module and rejects a null result, so
 * a consumer never receives null. Nothing is cached here, so every get() queries the providers and
 * the module again.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.server.implementation.ServerAPI;
import com.solnodor.userarre.common.socket.SocketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavorModule_ProvideCreateOrderUseCaseFactory implements Factory<CreateOrderUseCase> {
  private final FavorModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<AASession> sessionProvider;

  private final Provider<SocketAPI> socketProvider;

  /**
   * Stores the providers without calling them, so building this object resolves nothing; the work
   * starts at the first get().
   */
  public FavorModule_ProvideCreateOrderUseCaseFactory(FavorModule module,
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

  public static CreateOrderUseCase provideInstance(FavorModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    return proxyProvideCreateOrderUseCase(module, serverProvider.get(), sessionProvider.get(), socketProvider.get());
  }

  public static FavorModule_ProvideCreateOrderUseCaseFactory create(FavorModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    return new FavorModule_ProvideCreateOrderUseCaseFactory(module, serverProvider, sessionProvider, socketProvider);
  }

  /**
   * Takes resolved values rather than providers. If the module returns null, checkNotNull throws a
   * NullPointerException with the message below.
   */
  public static CreateOrderUseCase proxyProvideCreateOrderUseCase(FavorModule instance,
      ServerAPI server, AASession session, SocketAPI socketAPI) {
    return Preconditions.checkNotNull(instance.provideCreateOrderUseCase(server, session, socketAPI), "Cannot return null from a non-@Nullable @Provides method");
  }
}
