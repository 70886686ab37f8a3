/*
 * Gives a LoginActivity its view-model factory and shopping cart. injectMembers pulls one value
 * from each provider, factory then cart, and each static setter writes the corresponding activity
 * field directly.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.common.models.AAShoppingCar;
import com.solnodor.userarre.di.viewmodels.factory.LoginViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModelFactory> viewModelFactoryProvider;

  private final Provider<AAShoppingCar> shoppingCarProvider;

  public LoginActivity_MembersInjector(Provider<LoginViewModelFactory> viewModelFactoryProvider,
      Provider<AAShoppingCar> shoppingCarProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.shoppingCarProvider = shoppingCarProvider;
  }

  /**
   * Static factory mirroring the constructor's argument order.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<LoginViewModelFactory> viewModelFactoryProvider,
      Provider<AAShoppingCar> shoppingCarProvider) {
    return new LoginActivity_MembersInjector(viewModelFactoryProvider, shoppingCarProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The cart comes from its own provider on each injection; whether it is the same object other
    // activities see depends on that provider's binding.
    injectShoppingCar(instance, shoppingCarProvider.get());
  }

  public static void injectViewModelFactory(LoginActivity instance,
      LoginViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct field write, so shoppingCar must be visible from this package.
   */
  public static void injectShoppingCar(LoginActivity instance, AAShoppingCar shoppingCar) {
    instance.shoppingCar = shoppingCar;
  }
}
