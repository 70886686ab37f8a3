/*
 * Supplies a CreateOrderViewModelFactory by passing a CreateOrderUseCase, taken from a provider,
 * to the module's provideCreateOrderViewModelFactory. get resolves the use case through
 * provideInstance, then proxyProvideCreateOrderViewModelFactory calls the module and rejects a
 * null result.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase;
import com.solnodor.userarre.di.viewmodels.factory.CreateOrderViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateOrderModule_ProvideCreateOrderViewModelFactoryFactory implements Factory<CreateOrderViewModelFactory> {
  private final CreateOrderModule module;

  /**
   * Source of the use case; it is queried once per get call.
   */
  private final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  public CreateOrderModule_ProvideCreateOrderViewModelFactoryFactory(CreateOrderModule module,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider) {
    this.module = module;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
  }

  /**
   * Resolves the use case anew and asks the module for a new view model factory; nothing is reused
   * from earlier calls.
   */
  @Override
  public CreateOrderViewModelFactory get() {
    return provideInstance(module, createOrderUseCaseProvider);
  }

  public static CreateOrderViewModelFactory provideInstance(CreateOrderModule module,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider) {
    return proxyProvideCreateOrderViewModelFactory(module, createOrderUseCaseProvider.get());
  }

  public static CreateOrderModule_ProvideCreateOrderViewModelFactoryFactory create(
      CreateOrderModule module, Provider<CreateOrderUseCase> createOrderUseCaseProvider) {
    return new CreateOrderModule_ProvideCreateOrderViewModelFactoryFactory(module, createOrderUseCaseProvider);
  }

  /**
   * A null result from the module triggers a NullPointerException carrying this message.
   */
  public static CreateOrderViewModelFactory proxyProvideCreateOrderViewModelFactory(
      CreateOrderModule instance, CreateOrderUseCase createOrderUseCase) {
    return Preconditions.checkNotNull(instance.provideCreateOrderViewModelFactory(createOrderUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
