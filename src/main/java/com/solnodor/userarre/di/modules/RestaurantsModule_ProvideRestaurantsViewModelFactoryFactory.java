/*
 * Builds a RestaurantsViewModelFactory by taking a FavorUseCase, a CreateOrderUseCase and a
 * Context from their providers and passing them to
 * RestaurantsModule.provideRestaurantsViewModelFactory. get() hands the stored module and
 * providers to the static provideInstance. That method resolves the three providers and forwards
 * the values to proxyProvideRestaurantsViewModelFactory, the only place the module method is
 * called. Nothing is cached here, so each get() calls the module method again with freshly
 * resolved dependencies.
 */
package com.solnodor.userarre.di.modules;

import android.content.Context;

import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase;
import com.solnodor.userarre.common.domain.favor.FavorUseCase;
import com.solnodor.userarre.di.viewmodels.factory.RestaurantsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantsModule_ProvideRestaurantsViewModelFactoryFactory implements Factory<RestaurantsViewModelFactory> {
  /**
   * Module instance whose provide method does the real construction; every get() on this factory
   * reuses it.
   */
  private final RestaurantsModule module;

  private final Provider<FavorUseCase> favorUseCaseProvider;

  private final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores its arguments and calls no provider, so a null provider is not caught here and
   * fails only when get() resolves it.
   */
  public RestaurantsModule_ProvideRestaurantsViewModelFactoryFactory(RestaurantsModule module,
      Provider<FavorUseCase> favorUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.favorUseCaseProvider = favorUseCaseProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RestaurantsViewModelFactory get() {
    return provideInstance(module, favorUseCaseProvider, createOrderUseCaseProvider, contextProvider);
  }

  public static RestaurantsViewModelFactory provideInstance(RestaurantsModule module,
      Provider<FavorUseCase> favorUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider, Provider<Context> contextProvider) {
    // Providers are resolved left to right: FavorUseCase, then CreateOrderUseCase, then Context.
    // This matches the module method's parameter order.
    return proxyProvideRestaurantsViewModelFactory(module, favorUseCaseProvider.get(), createOrderUseCaseProvider.get(), contextProvider.get());
  }

  public static RestaurantsModule_ProvideRestaurantsViewModelFactoryFactory create(
      RestaurantsModule module, Provider<FavorUseCase> favorUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider, Provider<Context> contextProvider) {
    return new RestaurantsModule_ProvideRestaurantsViewModelFactoryFactory(module, favorUseCaseProvider, createOrderUseCaseProvider, contextProvider);
  }

  public static RestaurantsViewModelFactory proxyProvideRestaurantsViewModelFactory(
      RestaurantsModule instance, FavorUseCase favorUseCase, CreateOrderUseCase createOrderUseCase, Context context) {
    // A null result from the module method becomes a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideRestaurantsViewModelFactory(favorUseCase, createOrderUseCase, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
