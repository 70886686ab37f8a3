/*
 * Builds a ShoppingCarViewModelFactory by resolving a ShoppingCarUseCase provider and handing the
 * value to ShoppingCarModule.provideShoppingCarViewModelFactory. get() calls provideInstance,
 * which resolves the provider and then calls proxyProvideShoppingCarViewModelFactory. That is
 * where the module method runs and where a null result is rejected. Each get() repeats the whole
 * chain, since no result is stored.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.shoppingcaritem.ShoppingCarUseCase;
import com.solnodor.userarre.di.viewmodels.factory.ShoppingCarViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCarModule_ProvideShoppingCarViewModelFactoryFactory implements Factory<ShoppingCarViewModelFactory> {
  private final ShoppingCarModule module;

  /**
   * Resolved only inside provideInstance, so constructing this factory does not obtain a use case.
   */
  private final Provider<ShoppingCarUseCase> shopingCarUseCaseProvider;

  public ShoppingCarModule_ProvideShoppingCarViewModelFactoryFactory(ShoppingCarModule module,
      Provider<ShoppingCarUseCase> shopingCarUseCaseProvider) {
    this.module = module;
    this.shopingCarUseCaseProvider = shopingCarUseCaseProvider;
  }

  @Override
  public ShoppingCarViewModelFactory get() {
    return provideInstance(module, shopingCarUseCaseProvider);
  }

  public static ShoppingCarViewModelFactory provideInstance(ShoppingCarModule module,
      Provider<ShoppingCarUseCase> shopingCarUseCaseProvider) {
    return proxyProvideShoppingCarViewModelFactory(module, shopingCarUseCaseProvider.get());
  }

  public static ShoppingCarModule_ProvideShoppingCarViewModelFactoryFactory create(
      ShoppingCarModule module, Provider<ShoppingCarUseCase> shopingCarUseCaseProvider) {
    return new ShoppingCarModule_ProvideShoppingCarViewModelFactoryFactory(module, shopingCarUseCaseProvider);
  }

  public static ShoppingCarViewModelFactory proxyProvideShoppingCarViewModelFactory(
      ShoppingCarModule instance, ShoppingCarUseCase scuc) {
    // scuc is the already-resolved use case; checkNotNull throws NullPointerException with this
    // message if the module returns null.
    return Preconditions.checkNotNull(instance.provideShoppingCarViewModelFactory(scuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
