/*
 * Produces a FavorUseCase on each get(): provideInstance resolves the session provider and passes
 * the session to proxyProvideFavorUseCase, where the module builds the use case and a null result
 * becomes an exception.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.favor.FavorUseCase;
import com.solnodor.userarre.common.models.AASession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FavorUseCase through FavorModule.provideFavorUseCase, which needs only the session.
 */
public final class FavorModule_ProvideFavorUseCaseFactory implements Factory<FavorUseCase> {
  private final FavorModule module;

  private final Provider<AASession> sessionProvider;

  public FavorModule_ProvideFavorUseCaseFactory(FavorModule module,
      Provider<AASession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FavorUseCase get() {
    return provideInstance(module, sessionProvider);
  }

  public static FavorUseCase provideInstance(FavorModule module,
      Provider<AASession> sessionProvider) {
    // The session is fetched on every call, so later get() calls see whatever object the session
    // provider returns at that time.
    return proxyProvideFavorUseCase(module, sessionProvider.get());
  }

  public static FavorModule_ProvideFavorUseCaseFactory create(FavorModule module,
      Provider<AASession> sessionProvider) {
    return new FavorModule_ProvideFavorUseCaseFactory(module, sessionProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the message below if provideFavorUseCase
   * returns null.
   */
  public static FavorUseCase proxyProvideFavorUseCase(FavorModule instance, AASession session) {
    return Preconditions.checkNotNull(instance.provideFavorUseCase(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
