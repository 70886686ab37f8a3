/*
 * Injects a RestaurantsProductsActivity's view-model factory and shopping cart. injectMembers
 * takes one value from each provider, factory then cart, and hands each to a static setter that
 * writes the activity's field.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.common.models.AAShoppingCar;
import com.solnodor.userarre.di.viewmodels.factory.RestaurantsProductsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantsProductsActivity_MembersInjector implements MembersInjector<RestaurantsProductsActivity> {
  private final Provider<RestaurantsProductsViewModelFactory> viewModelFactoryProvider;

  private final Provider<AAShoppingCar> shoppingCarProvider;

  /**
   * Both providers are stored and reused on every injection rather than resolved once here.
   */
  public RestaurantsProductsActivity_MembersInjector(
      Provider<RestaurantsProductsViewModelFactory> viewModelFactoryProvider,
      Provider<AAShoppingCar> shoppingCarProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.shoppingCarProvider = shoppingCarProvider;
  }

  public static MembersInjector<RestaurantsProductsActivity> create(
      Provider<RestaurantsProductsViewModelFactory> viewModelFactoryProvider,
      Provider<AAShoppingCar> shoppingCarProvider) {
    return new RestaurantsProductsActivity_MembersInjector(viewModelFactoryProvider, shoppingCarProvider);
  }

  @Override
  public void injectMembers(RestaurantsProductsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The cart is assigned after the factory; if the factory provider throws, the cart field keeps
    // its old value.
    injectShoppingCar(instance, shoppingCarProvider.get());
  }

  public static void injectViewModelFactory(RestaurantsProductsActivity instance,
      RestaurantsProductsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Static, so a caller that already has a cart can set this field without an injector.
   */
  public static void injectShoppingCar(RestaurantsProductsActivity instance,
      AAShoppingCar shoppingCar) {
    instance.shoppingCar = shoppingCar;
  }
}
