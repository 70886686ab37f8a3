/*
 * Builds the FavorViewModelFactory from a FavorUseCase, a CreateOrderUseCase and a Context. get()
 * passes the stored providers to provideInstance, which resolves all three and hands them to
 * proxyProvideFavorViewModelFactory. That method calls FavorModule.provideFavorViewModelFactory
 * and refuses a null result. No instance is kept, so each get() resolves every provider again and
 * may return a new view-model factory wrapping different use-case objects unless those providers
 * cache.
 */
package com.solnodor.userarre.di.modules;

import android.content.Context;

import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase;
import com.solnodor.userarre.common.domain.favor.FavorUseCase;
import com.solnodor.userarre.di.viewmodels.factory.FavorViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavorModule_ProvideFavorViewModelFactoryFactory implements Factory<FavorViewModelFactory> {
  private final FavorModule module;

  private final Provider<FavorUseCase> favorUseCaseProvider;

  private final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; none is called until get() or provideInstance runs.
   */
  public FavorModule_ProvideFavorViewModelFactoryFactory(FavorModule module,
      Provider<FavorUseCase> favorUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.favorUseCaseProvider = favorUseCaseProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavorViewModelFactory get() {
    return provideInstance(module, favorUseCaseProvider, createOrderUseCaseProvider, contextProvider);
  }

  public static FavorViewModelFactory provideInstance(FavorModule module,
      Provider<FavorUseCase> favorUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider, Provider<Context> contextProvider) {
    // Arguments are evaluated left to right, so if favorUseCaseProvider throws, neither the order
    // use case nor the context is requested.
    return proxyProvideFavorViewModelFactory(module, favorUseCaseProvider.get(), createOrderUseCaseProvider.get(), contextProvider.get());
  }

  public static FavorModule_ProvideFavorViewModelFactoryFactory create(FavorModule module,
      Provider<FavorUseCase> favorUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider, Provider<Context> contextProvider) {
    return new FavorModule_ProvideFavorViewModelFactoryFactory(module, favorUseCaseProvider, createOrderUseCaseProvider, contextProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the message below.
   */
  public static FavorViewModelFactory proxyProvideFavorViewModelFactory(FavorModule instance,
      FavorUseCase favorUseCase, CreateOrderUseCase createOrderUseCase, Context context) {
    return Preconditions.checkNotNull(instance.provideFavorViewModelFactory(favorUseCase, createOrderUseCase, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
