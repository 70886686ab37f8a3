/*
 * Supplies a MainRestaurantsUseCase built by MainRestaurantsModule.provideMainRestaurantsUseCase
 * from an AASession and a ServerAPI. get() forwards both providers to provideInstance, which
 * resolves them and passes the values to proxyProvideMainRestaurantsUseCase. The module is called
 * there, and a null result is turned into an exception. No instance is cached between calls.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.mainrestaurants.MainRestaurantsUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.server.implementation.ServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainRestaurantsModule_ProvideMainRestaurantsUseCaseFactory implements Factory<MainRestaurantsUseCase> {
  private final MainRestaurantsModule module;

  private final Provider<AASession> sessionProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  /**
   * The session provider precedes the server provider here, unlike the CreateOrder, Login and Main
   * use-case factories. The differing generic types make a swapped call fail to compile.
   */
  public MainRestaurantsModule_ProvideMainRestaurantsUseCaseFactory(
      MainRestaurantsModule module, Provider<AASession> sessionProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public MainRestaurantsUseCase get() {
    return provideInstance(module, sessionProvider, serverAPIProvider);
  }

  public static MainRestaurantsUseCase provideInstance(MainRestaurantsModule module,
      Provider<AASession> sessionProvider, Provider<ServerAPI> serverAPIProvider) {
    // The session is resolved before the server, so a failing sessionProvider means the server is
    // never requested.
    return proxyProvideMainRestaurantsUseCase(module, sessionProvider.get(), serverAPIProvider.get());
  }

  public static MainRestaurantsModule_ProvideMainRestaurantsUseCaseFactory create(
      MainRestaurantsModule module, Provider<AASession> sessionProvider,
      Provider<ServerAPI> serverAPIProvider) {
    return new MainRestaurantsModule_ProvideMainRestaurantsUseCaseFactory(module, sessionProvider, serverAPIProvider);
  }

  public static MainRestaurantsUseCase proxyProvideMainRestaurantsUseCase(
      MainRestaurantsModule instance, AASession session, ServerAPI server) {
    // checkNotNull throws a NullPointerException with the message below if the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideMainRestaurantsUseCase(session, server), "Cannot return null from a non-@Nullable @Provides method");
  }
}
