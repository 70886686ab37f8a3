/*
 * Supplies a CurrentOrderDetailViewModelFactory by passing a CurrentOrderDetailUseCase, taken from
 * a provider, to the module's provideCurrentOrderDetailViewModelFactory. The constructor or create
 * stores the module and the provider. get resolves the use case through provideInstance, and
 * proxyProvideCurrentOrderDetailViewModelFactory makes the module call and rejects null.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.currentorderdetail.CurrentOrderDetailUseCase;
import com.solnodor.userarre.di.viewmodels.factory.CurrentOrderDetailViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentOrderDetailModule_ProvideCurrentOrderDetailViewModelFactoryFactory implements Factory<CurrentOrderDetailViewModelFactory> {
  private final CurrentOrderDetailModule module;

  /**
   * Queried once per get call for the use case handed to the module.
   */
  private final Provider<CurrentOrderDetailUseCase> currentOrderDetailUseCaseProvider;

  public CurrentOrderDetailModule_ProvideCurrentOrderDetailViewModelFactoryFactory(
      CurrentOrderDetailModule module,
      Provider<CurrentOrderDetailUseCase> currentOrderDetailUseCaseProvider) {
    this.module = module;
    this.currentOrderDetailUseCaseProvider = currentOrderDetailUseCaseProvider;
  }

  /**
   * Each call builds a new view model factory from a freshly resolved use case.
   */
  @Override
  public CurrentOrderDetailViewModelFactory get() {
    return provideInstance(module, currentOrderDetailUseCaseProvider);
  }

  public static CurrentOrderDetailViewModelFactory provideInstance(CurrentOrderDetailModule module,
      Provider<CurrentOrderDetailUseCase> currentOrderDetailUseCaseProvider) {
    return proxyProvideCurrentOrderDetailViewModelFactory(module, currentOrderDetailUseCaseProvider.get());
  }

  public static CurrentOrderDetailModule_ProvideCurrentOrderDetailViewModelFactoryFactory create(
      CurrentOrderDetailModule module,
      Provider<CurrentOrderDetailUseCase> currentOrderDetailUseCaseProvider) {
    return new CurrentOrderDetailModule_ProvideCurrentOrderDetailViewModelFactoryFactory(module, currentOrderDetailUseCaseProvider);
  }

  /**
   * A null result from the module raises a NullPointerException with this message rather than
   * being returned.
   */
  public static CurrentOrderDetailViewModelFactory proxyProvideCurrentOrderDetailViewModelFactory(
      CurrentOrderDetailModule instance, CurrentOrderDetailUseCase currentOrderDetailUseCase) {
    return Preconditions.checkNotNull(instance.provideCurrentOrderDetailViewModelFactory(currentOrderDetailUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
