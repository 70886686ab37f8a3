/*
 * Supplies a RestaurantsProductsViewModelFactory from a single dependency, the
 * RestaurantsProductsUseCase, through
 * RestaurantsProductsModule.provideRestaurantsProductsViewModelFactory. The chain runs from get()
 * to provideInstance, which resolves the use case provider, and then to
 * proxyProvideRestaurantsProductsViewModelFactory, which calls the module and rejects null.
 * Because the use case comes through a Provider, whether several view model factories share one
 * use case depends on how that provider is bound, not on this class.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.restaurantsproducts.RestaurantsProductsUseCase;
import com.solnodor.userarre.di.viewmodels.factory.RestaurantsProductsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantsProductsModule_ProvideRestaurantsProductsViewModelFactoryFactory implements Factory<RestaurantsProductsViewModelFactory> {
  private final RestaurantsProductsModule module;

  /**
   * Held unresolved, so the use case is obtained only when get() is called, not when this factory
   * is constructed.
   */
  private final Provider<RestaurantsProductsUseCase> restaurantsProductsUseCaseProvider;

  public RestaurantsProductsModule_ProvideRestaurantsProductsViewModelFactoryFactory(
      RestaurantsProductsModule module,
      Provider<RestaurantsProductsUseCase> restaurantsProductsUseCaseProvider) {
    this.module = module;
    this.restaurantsProductsUseCaseProvider = restaurantsProductsUseCaseProvider;
  }

  @Override
  public RestaurantsProductsViewModelFactory get() {
    return provideInstance(module, restaurantsProductsUseCaseProvider);
  }

  public static RestaurantsProductsViewModelFactory provideInstance(
      RestaurantsProductsModule module,
      Provider<RestaurantsProductsUseCase> restaurantsProductsUseCaseProvider) {
    // The module method receives the resolved use case, never the provider itself.
    return proxyProvideRestaurantsProductsViewModelFactory(module, restaurantsProductsUseCaseProvider.get());
  }

  public static RestaurantsProductsModule_ProvideRestaurantsProductsViewModelFactoryFactory create(
      RestaurantsProductsModule module,
      Provider<RestaurantsProductsUseCase> restaurantsProductsUseCaseProvider) {
    return new RestaurantsProductsModule_ProvideRestaurantsProductsViewModelFactoryFactory(module, restaurantsProductsUseCaseProvider);
  }

  public static RestaurantsProductsViewModelFactory proxyProvideRestaurantsProductsViewModelFactory(
      RestaurantsProductsModule instance, RestaurantsProductsUseCase rpuc) {
    // rpuc is passed straight through; a null return from the module raises NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideRestaurantsProductsViewModelFactory(rpuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
