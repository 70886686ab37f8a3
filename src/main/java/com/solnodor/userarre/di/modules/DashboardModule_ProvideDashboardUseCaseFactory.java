/*
 * Builds a DashboardUseCase on demand. get delegates to provideInstance, which resolves the
 * session provider and passes the result to proxyProvideDashboardUseCase. There the module's
 * provideDashboardUseCase does the work, and checkNotNull guards its result. Because create and
 * provideInstance are static, generated graph code can build or call this factory without holding
 * an instance.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.dashboard.DashboardUseCase;
import com.solnodor.userarre.common.models.AASession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DashboardUseCase; its only input is the session.
 */
public final class DashboardModule_ProvideDashboardUseCaseFactory implements Factory<DashboardUseCase> {
  /**
   * The module is kept as given and used on every call, so any state it holds is shared across
   * builds.
   */
  private final DashboardModule module;

  private final Provider<AASession> sessionProvider;

  public DashboardModule_ProvideDashboardUseCaseFactory(DashboardModule module,
      Provider<AASession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DashboardUseCase get() {
    // Each call resolves the session and calls provideDashboardUseCase anew.
    return provideInstance(module, sessionProvider);
  }

  public static DashboardUseCase provideInstance(DashboardModule module,
      Provider<AASession> sessionProvider) {
    return proxyProvideDashboardUseCase(module, sessionProvider.get());
  }

  public static DashboardModule_ProvideDashboardUseCaseFactory create(DashboardModule module,
      Provider<AASession> sessionProvider) {
    // Nothing is resolved here; the session is fetched only when get runs.
    return new DashboardModule_ProvideDashboardUseCaseFactory(module, sessionProvider);
  }

  public static DashboardUseCase proxyProvideDashboardUseCase(DashboardModule instance,
      AASession session) {
    // A null from provideDashboardUseCase throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDashboardUseCase(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
