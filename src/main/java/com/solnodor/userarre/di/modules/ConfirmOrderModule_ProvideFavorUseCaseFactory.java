/*
 * Creates FavorUseCase by taking an AASession from its provider and passing it to
 * ConfirmOrderModule.provideFavorUseCase, going through get, then provideInstance, then the
 * null-checking proxy.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.favor.FavorUseCase;
import com.solnodor.userarre.common.models.AASession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the FavorUseCase binding, built only from the session.
 */
public final class ConfirmOrderModule_ProvideFavorUseCaseFactory implements Factory<FavorUseCase> {
  private final ConfirmOrderModule module;

  private final Provider<AASession> sessionProvider;

  public ConfirmOrderModule_ProvideFavorUseCaseFactory(
      ConfirmOrderModule module, Provider<AASession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FavorUseCase get() {
    return provideInstance(module, sessionProvider);
  }

  public static FavorUseCase provideInstance(
      ConfirmOrderModule module, Provider<AASession> sessionProvider) {
    // The session provider is queried on each call, so each FavorUseCase is built from the session
    // value current at that time.
    return proxyProvideFavorUseCase(module, sessionProvider.get());
  }

  public static ConfirmOrderModule_ProvideFavorUseCaseFactory create(
      ConfirmOrderModule module, Provider<AASession> sessionProvider) {
    return new ConfirmOrderModule_ProvideFavorUseCaseFactory(module, sessionProvider);
  }

  public static FavorUseCase proxyProvideFavorUseCase(
      ConfirmOrderModule instance, AASession session) {
    // If the module returns null, checkNotNull throws NullPointerException rather than returning
    // null to the caller.
    return Preconditions.checkNotNull(
        instance.provideFavorUseCase(session),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
