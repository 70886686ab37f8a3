/*
 * Supplies a DashboardViewModelFactory by handing a DashboardUseCase, taken from a provider, to
 * the module's provideDashboardViewModelFactory. get resolves the use case through
 * provideInstance. proxyProvideDashboardViewModelFactory then calls the module and throws if it
 * returns null.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.dashboard.DashboardUseCase;
import com.solnodor.userarre.di.viewmodels.factory.DashboardViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideDashboardViewModelFactoryFactory implements Factory<DashboardViewModelFactory> {
  private final DashboardModule module;

  /**
   * Queried anew on every get for the use case passed to the module.
   */
  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  public DashboardModule_ProvideDashboardViewModelFactoryFactory(DashboardModule module,
      Provider<DashboardUseCase> dashboardUseCaseProvider) {
    this.module = module;
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
  }

  /**
   * Nothing is cached, so each call yields whatever the module builds from the use case current at
   * that moment.
   */
  @Override
  public DashboardViewModelFactory get() {
    return provideInstance(module, dashboardUseCaseProvider);
  }

  public static DashboardViewModelFactory provideInstance(DashboardModule module,
      Provider<DashboardUseCase> dashboardUseCaseProvider) {
    return proxyProvideDashboardViewModelFactory(module, dashboardUseCaseProvider.get());
  }

  public static DashboardModule_ProvideDashboardViewModelFactoryFactory create(
      DashboardModule module, Provider<DashboardUseCase> dashboardUseCaseProvider) {
    return new DashboardModule_ProvideDashboardViewModelFactoryFactory(module, dashboardUseCaseProvider);
  }

  /**
   * Throws a NullPointerException with this message when the module returns null.
   */
  public static DashboardViewModelFactory proxyProvideDashboardViewModelFactory(
      DashboardModule instance, DashboardUseCase dashboardUseCase) {
    return Preconditions.checkNotNull(instance.provideDashboardViewModelFactory(dashboardUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
