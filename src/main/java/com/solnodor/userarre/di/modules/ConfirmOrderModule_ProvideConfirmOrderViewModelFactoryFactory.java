/*
 * Produces ConfirmOrderViewModelFactory from a FavorUseCase, a CreateOrderUseCase and an Android
 * Context. It resolves each provider and passes the values to
 * ConfirmOrderModule.provideConfirmOrderViewModelFactory. Calls flow from get, through
 * provideInstance, which does the provider lookups, to the proxy method, which invokes the module.
 * The providers are held rather than their values, so every get triggers new lookups and a new
 * module call.
 */
package com.solnodor.userarre.di.modules;

import android.content.Context;

import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase;
import com.solnodor.userarre.common.domain.favor.FavorUseCase;
import com.solnodor.userarre.di.viewmodels.factory.ConfirmOrderViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ConfirmOrderViewModelFactory.
 */
public final class ConfirmOrderModule_ProvideConfirmOrderViewModelFactoryFactory
    implements Factory<ConfirmOrderViewModelFactory> {
  /**
   * Module instance whose provide method builds the result; every call made through get targets
   * it.
   */
  private final ConfirmOrderModule module;

  private final Provider<FavorUseCase> favorUseCaseProvider;

  private final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  /**
   * Context arrives through a provider like the other inputs, and which Context it yields is
   * decided by the binding that supplies it.
   */
  private final Provider<Context> contextProvider;

  public ConfirmOrderModule_ProvideConfirmOrderViewModelFactoryFactory(
      ConfirmOrderModule module,
      Provider<FavorUseCase> favorUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.favorUseCaseProvider = favorUseCaseProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfirmOrderViewModelFactory get() {
    return provideInstance(
        module, favorUseCaseProvider, createOrderUseCaseProvider, contextProvider);
  }

  public static ConfirmOrderViewModelFactory provideInstance(
      ConfirmOrderModule module,
      Provider<FavorUseCase> favorUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<Context> contextProvider) {
    // Lookups run in argument order: the favor use case, the create order use case, then the
    // context. A provider that throws stops the later lookups, and no view model factory is built.
    return proxyProvideConfirmOrderViewModelFactory(
        module, favorUseCaseProvider.get(), createOrderUseCaseProvider.get(), contextProvider.get());
  }

  public static ConfirmOrderModule_ProvideConfirmOrderViewModelFactoryFactory create(
      ConfirmOrderModule module,
      Provider<FavorUseCase> favorUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<Context> contextProvider) {
    return new ConfirmOrderModule_ProvideConfirmOrderViewModelFactoryFactory(
        module, favorUseCaseProvider, createOrderUseCaseProvider, contextProvider);
  }

  public static ConfirmOrderViewModelFactory proxyProvideConfirmOrderViewModelFactory(
      ConfirmOrderModule instance,
      FavorUseCase favorUseCase,
      CreateOrderUseCase createOrderUseCase,
      Context context) {
    // A null from provideConfirmOrderViewModelFactory throws NullPointerException here rather
    // than reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideConfirmOrderViewModelFactory(favorUseCase, createOrderUseCase, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
