/*
 * Provides ConfirmRestaurantOrderViewModelFactory from a single ConfirmRestaurantOrderUseCase,
 * obtained from a provider and passed to
 * ConfirmRestaurantOrderModule.provideConfirmRestaurantOrderViewModelFactory. get calls the static
 * provideInstance with the stored fields. provideInstance resolves the provider and calls the
 * proxy, which invokes the module and checks the result for null. The static create builds a
 * factory around a module and a provider.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.confirmrestaurantorder.ConfirmRestaurantOrderUseCase;
import com.solnodor.userarre.di.viewmodels.factory.ConfirmRestaurantOrderViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmRestaurantOrderModule_ProvideConfirmRestaurantOrderViewModelFactoryFactory
    implements Factory<ConfirmRestaurantOrderViewModelFactory> {
  private final ConfirmRestaurantOrderModule module;

  /**
   * Held as a provider rather than a value, so the use case is not obtained until get runs.
   */
  private final Provider<ConfirmRestaurantOrderUseCase> confirmRestaurantOrderUseCaseProvider;

  public ConfirmRestaurantOrderModule_ProvideConfirmRestaurantOrderViewModelFactoryFactory(
      ConfirmRestaurantOrderModule module,
      Provider<ConfirmRestaurantOrderUseCase> confirmRestaurantOrderUseCaseProvider) {
    this.module = module;
    this.confirmRestaurantOrderUseCaseProvider = confirmRestaurantOrderUseCaseProvider;
  }

  @Override
  public ConfirmRestaurantOrderViewModelFactory get() {
    return provideInstance(module, confirmRestaurantOrderUseCaseProvider);
  }

  public static ConfirmRestaurantOrderViewModelFactory provideInstance(
      ConfirmRestaurantOrderModule module,
      Provider<ConfirmRestaurantOrderUseCase> confirmRestaurantOrderUseCaseProvider) {
    // Calling get twice resolves the provider twice and calls the module twice, which yields two
    // view model factories unless the module returns a shared one.
    return proxyProvideConfirmRestaurantOrderViewModelFactory(
        module, confirmRestaurantOrderUseCaseProvider.get());
  }

  public static ConfirmRestaurantOrderModule_ProvideConfirmRestaurantOrderViewModelFactoryFactory create(
      ConfirmRestaurantOrderModule module,
      Provider<ConfirmRestaurantOrderUseCase> confirmRestaurantOrderUseCaseProvider) {
    return new ConfirmRestaurantOrderModule_ProvideConfirmRestaurantOrderViewModelFactoryFactory(
        module, confirmRestaurantOrderUseCaseProvider);
  }

  public static ConfirmRestaurantOrderViewModelFactory
  proxyProvideConfirmRestaurantOrderViewModelFactory(
      ConfirmRestaurantOrderModule instance, ConfirmRestaurantOrderUseCase confirmRestaurantOrderUseCase) {
    // A null module result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideConfirmRestaurantOrderViewModelFactory(confirmRestaurantOrderUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
