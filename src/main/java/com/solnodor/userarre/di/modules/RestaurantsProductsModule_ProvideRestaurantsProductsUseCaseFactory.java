/*
 * Supplies a RestaurantsProductsUseCase by resolving an AASession provider and a ServerAPI
 * provider and passing the values to RestaurantsProductsModule.provideRestaurantsProductsUseCase.
 * get() goes through provideInstance, which calls both providers and forwards to
 * proxyProvideRestaurantsProductsUseCase. That method alone invokes the module and rejects a null
 * result. No instance is held between calls, so each get() runs the module method again.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.restaurantsproducts.RestaurantsProductsUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.server.implementation.ServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantsProductsModule_ProvideRestaurantsProductsUseCaseFactory implements Factory<RestaurantsProductsUseCase> {
  private final RestaurantsProductsModule module;

  /**
   * Resolved on every get(), so the use case receives whatever session the provider returns at
   * that moment, not one captured when this factory was built.
   */
  private final Provider<AASession> sessionProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public RestaurantsProductsModule_ProvideRestaurantsProductsUseCaseFactory(
      RestaurantsProductsModule module, Provider<AASession> sessionProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public RestaurantsProductsUseCase get() {
    return provideInstance(module, sessionProvider, serverAPIProvider);
  }

  public static RestaurantsProductsUseCase provideInstance(RestaurantsProductsModule module,
      Provider<AASession> sessionProvider, Provider<ServerAPI> serverAPIProvider) {
    // The session is resolved before the server API because Java evaluates arguments left to
    // right.
    return proxyProvideRestaurantsProductsUseCase(module, sessionProvider.get(), serverAPIProvider.get());
  }

  public static RestaurantsProductsModule_ProvideRestaurantsProductsUseCaseFactory create(
      RestaurantsProductsModule module, Provider<AASession> sessionProvider,
      Provider<ServerAPI> serverAPIProvider) {
    // Static alternative to the constructor that builds the factory from the same module and
    // providers without resolving any of them.
    return new RestaurantsProductsModule_ProvideRestaurantsProductsUseCaseFactory(module, sessionProvider, serverAPIProvider);
  }

  public static RestaurantsProductsUseCase proxyProvideRestaurantsProductsUseCase(
      RestaurantsProductsModule instance, AASession session, ServerAPI server) {
    // checkNotNull turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRestaurantsProductsUseCase(session, server), "Cannot return null from a non-@Nullable @Provides method");
  }
}
