/*
 * Supplies a CurrentOrderAccountDetailViewModelFactory by handing a
 * CurrentOrderAccountDetailUseCase from a provider to the module's
 * provideCurrentOrderAccountDetailViewModelFactory. The constructor or create stores the module
 * and the provider. get goes through provideInstance, which resolves the use case, and then
 * through proxyProvideCurrentOrderAccountDetailViewModelFactory, which calls the module and does
 * not let a null result through.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.currentorderaccountdetail.CurrentOrderAccountDetailUseCase;
import com.solnodor.userarre.di.viewmodels.factory.CurrentOrderAccountDetailViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentOrderAccountDetailModule_ProvideCurrentOrderAccountDetailViewModelFactoryFactory implements Factory<CurrentOrderAccountDetailViewModelFactory> {
  private final CurrentOrderAccountDetailModule module;

  /**
   * Provider of CurrentOrderAccountDetailUseCase values, despite the field's name; it is resolved
   * on every get.
   */
  private final Provider<CurrentOrderAccountDetailUseCase> currentOrderDetailUseCaseProvider;

  public CurrentOrderAccountDetailModule_ProvideCurrentOrderAccountDetailViewModelFactoryFactory(
      CurrentOrderAccountDetailModule module,
      Provider<CurrentOrderAccountDetailUseCase> currentOrderDetailUseCaseProvider) {
    this.module = module;
    this.currentOrderDetailUseCaseProvider = currentOrderDetailUseCaseProvider;
  }

  /**
   * Each call resolves the use case again and returns whatever the module builds from it.
   */
  @Override
  public CurrentOrderAccountDetailViewModelFactory get() {
    return provideInstance(module, currentOrderDetailUseCaseProvider);
  }

  /**
   * Static path that takes the module and provider directly, so no factory instance is needed.
   */
  public static CurrentOrderAccountDetailViewModelFactory provideInstance(
      CurrentOrderAccountDetailModule module,
      Provider<CurrentOrderAccountDetailUseCase> currentOrderDetailUseCaseProvider) {
    return proxyProvideCurrentOrderAccountDetailViewModelFactory(module, currentOrderDetailUseCaseProvider.get());
  }

  public static CurrentOrderAccountDetailModule_ProvideCurrentOrderAccountDetailViewModelFactoryFactory create(
      CurrentOrderAccountDetailModule module,
      Provider<CurrentOrderAccountDetailUseCase> currentOrderDetailUseCaseProvider) {
    return new CurrentOrderAccountDetailModule_ProvideCurrentOrderAccountDetailViewModelFactoryFactory(module, currentOrderDetailUseCaseProvider);
  }

  /**
   * Throws a NullPointerException with this message when the module returns null for the view
   * model factory.
   */
  public static CurrentOrderAccountDetailViewModelFactory proxyProvideCurrentOrderAccountDetailViewModelFactory(
      CurrentOrderAccountDetailModule instance,
      CurrentOrderAccountDetailUseCase currentOrderAccountDetailUseCase) {
    return Preconditions.checkNotNull(instance.provideCurrentOrderAccountDetailViewModelFactory(currentOrderAccountDetailUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
