/*
 * Supplies a FindPlaceViewModelFactory that depends only on a SearchPlaceUseCase. get() resolves
 * that use case through its provider and passes it, by way of provideInstance and
 * proxyProvideFindPlaceViewModelFactory, to FindPlaceModule.provideFindPlaceViewModelFactory,
 * which turns a null result into an exception. No result is cached, so every get() asks the
 * provider and the module afresh.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.searchplace.SearchPlaceUseCase;
import com.solnodor.userarre.di.viewmodels.factory.FindPlaceViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindPlaceModule_ProvideFindPlaceViewModelFactoryFactory implements Factory<FindPlaceViewModelFactory> {
  private final FindPlaceModule module;

  private final Provider<SearchPlaceUseCase> searchPlaceUseCaseProvider;

  public FindPlaceModule_ProvideFindPlaceViewModelFactoryFactory(FindPlaceModule module,
      Provider<SearchPlaceUseCase> searchPlaceUseCaseProvider) {
    this.module = module;
    this.searchPlaceUseCaseProvider = searchPlaceUseCaseProvider;
  }

  @Override
  public FindPlaceViewModelFactory get() {
    return provideInstance(module, searchPlaceUseCaseProvider);
  }

  public static FindPlaceViewModelFactory provideInstance(FindPlaceModule module,
      Provider<SearchPlaceUseCase> searchPlaceUseCaseProvider) {
    return proxyProvideFindPlaceViewModelFactory(module, searchPlaceUseCaseProvider.get());
  }

  public static FindPlaceModule_ProvideFindPlaceViewModelFactoryFactory create(FindPlaceModule module,
      Provider<SearchPlaceUseCase> searchPlaceUseCaseProvider) {
    return new FindPlaceModule_ProvideFindPlaceViewModelFactoryFactory(module, searchPlaceUseCaseProvider);
  }

  /**
   * Accepts an already resolved use case. checkNotNull throws a NullPointerException with the
   * message below when the module returns null.
   */
  public static FindPlaceViewModelFactory proxyProvideFindPlaceViewModelFactory(
      FindPlaceModule instance, SearchPlaceUseCase searchPlaceUseCase) {
    return Preconditions.checkNotNull(instance.provideFindPlaceViewModelFactory(searchPlaceUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
