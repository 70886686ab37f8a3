/*
 * Supplies a MainRestaurantsViewModelFactory whose only dependency is a MainRestaurantsUseCase.
 * get() passes the stored provider to provideInstance, which resolves the use case and sends it to
 * proxyProvideMainRestaurantsViewModelFactory. That method calls
 * MainRestaurantsModule.provideMainRestaurantsViewModelFactory and rejects a null result. Since
 * nothing is cached, each get() resolves the use case again, which may build a fresh one unless
 * its provider caches.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.mainrestaurants.MainRestaurantsUseCase;
import com.solnodor.userarre.di.viewmodels.factory.MainRestaurantsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainRestaurantsModule_ProvideMainRestaurantsViewModelFactoryFactory implements Factory<MainRestaurantsViewModelFactory> {
  private final MainRestaurantsModule module;

  private final Provider<MainRestaurantsUseCase> mainRestaurantsUseCaseProvider;

  /**
   * Only keeps the module and provider; create produces the same object.
   */
  public MainRestaurantsModule_ProvideMainRestaurantsViewModelFactoryFactory(
      MainRestaurantsModule module,
      Provider<MainRestaurantsUseCase> mainRestaurantsUseCaseProvider) {
    this.module = module;
    this.mainRestaurantsUseCaseProvider = mainRestaurantsUseCaseProvider;
  }

  @Override
  public MainRestaurantsViewModelFactory get() {
    return provideInstance(module, mainRestaurantsUseCaseProvider);
  }

  public static MainRestaurantsViewModelFactory provideInstance(MainRestaurantsModule module,
      Provider<MainRestaurantsUseCase> mainRestaurantsUseCaseProvider) {
    // The use case is fetched on every call, not once at construction.
    return proxyProvideMainRestaurantsViewModelFactory(module, mainRestaurantsUseCaseProvider.get());
  }

  public static MainRestaurantsModule_ProvideMainRestaurantsViewModelFactoryFactory create(
      MainRestaurantsModule module,
      Provider<MainRestaurantsUseCase> mainRestaurantsUseCaseProvider) {
    return new MainRestaurantsModule_ProvideMainRestaurantsViewModelFactoryFactory(module, mainRestaurantsUseCaseProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the message below when the module returns
   * null.
   */
  public static MainRestaurantsViewModelFactory proxyProvideMainRestaurantsViewModelFactory(
      MainRestaurantsModule instance, MainRestaurantsUseCase mainRestaurantsUseCase) {
    return Preconditions.checkNotNull(instance.provideMainRestaurantsViewModelFactory(mainRestaurantsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
