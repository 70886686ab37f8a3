package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.favor.FavorUseCase;
import com.solnodor.userarre.common.models.AASession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite the MainUseCase naming, this provides a FavorUseCase. Its only dependency is the
 * AASession.
 */
public final class RestaurantsModule_ProvideMainUseCaseFactory implements Factory<FavorUseCase> {
  private final RestaurantsModule module;

  private final Provider<AASession> sessionProvider;

  public RestaurantsModule_ProvideMainUseCaseFactory(RestaurantsModule module,
      Provider<AASession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FavorUseCase get() {
    return provideInstance(module, sessionProvider);
  }

  public static FavorUseCase provideInstance(RestaurantsModule module,
      Provider<AASession> sessionProvider) {
    return proxyProvideMainUseCase(module, sessionProvider.get());
  }

  public static RestaurantsModule_ProvideMainUseCaseFactory create(RestaurantsModule module,
      Provider<AASession> sessionProvider) {
    return new RestaurantsModule_ProvideMainUseCaseFactory(module, sessionProvider);
  }

  public static FavorUseCase proxyProvideMainUseCase(RestaurantsModule instance, AASession session) {
    // If provideMainUseCase returns null, this throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideMainUseCase(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
