/*
 * Supplies FavorUseCase through RestaurantsModule. get calls provideInstance, which fetches the
 * session from its provider and passes it to proxyProvideFavorUseCase; that method calls the
 * module and rejects null. The factory stores only the module and the provider, so every get
 * repeats the session lookup and the module call.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.favor.FavorUseCase;
import com.solnodor.userarre.common.models.AASession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a FavorUseCase. Its only dependency is the AASession.
 */
public final class RestaurantsModule_ProvideFavorUseCaseFactory implements Factory<FavorUseCase> {
  private final RestaurantsModule module;

  private final Provider<AASession> sessionProvider;

  public RestaurantsModule_ProvideFavorUseCaseFactory(RestaurantsModule module,
      Provider<AASession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FavorUseCase get() {
    // Nothing is cached, so two calls to get make two session lookups and two module calls.
    return provideInstance(module, sessionProvider);
  }

  public static FavorUseCase provideInstance(RestaurantsModule module,
      Provider<AASession> sessionProvider) {
    return proxyProvideFavorUseCase(module, sessionProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves nothing.
   */
  public static RestaurantsModule_ProvideFavorUseCaseFactory create(RestaurantsModule module,
      Provider<AASession> sessionProvider) {
    return new RestaurantsModule_ProvideFavorUseCaseFactory(module, sessionProvider);
  }

  public static FavorUseCase proxyProvideFavorUseCase(RestaurantsModule instance, AASession session) {
    // If provideFavorUseCase returns null, this throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideFavorUseCase(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
