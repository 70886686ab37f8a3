package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.dashboard.DashboardUseCase;
import com.solnodor.userarre.common.models.AASession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DashboardUseCase; its only input is the session.
 */
public final class DashboardModule_ProvideMainUseCaseFactory implements Factory<DashboardUseCase> {
  private final DashboardModule module;

  private final Provider<AASession> sessionProvider;

  public DashboardModule_ProvideMainUseCaseFactory(DashboardModule module,
      Provider<AASession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DashboardUseCase get() {
    // Each call resolves the session and calls provideMainUseCase anew.
    return provideInstance(module, sessionProvider);
  }

  public static DashboardUseCase provideInstance(DashboardModule module,
      Provider<AASession> sessionProvider) {
    return proxyProvideMainUseCase(module, sessionProvider.get());
  }

  public static DashboardModule_ProvideMainUseCaseFactory create(DashboardModule module,
      Provider<AASession> sessionProvider) {
    return new DashboardModule_ProvideMainUseCaseFactory(module, sessionProvider);
  }

  public static DashboardUseCase proxyProvideMainUseCase(DashboardModule instance,
      AASession session) {
    // A null from provideMainUseCase throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMainUseCase(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
