/*
 * Assigns three fields of a ConfirmRestaurantsProductActivity: its restaurant-order view-model
 * factory, shopping cart and session. Each injectMembers call asks each of the three providers
 * once, in that order, and stores the results through static setters that write the fields
 * directly. Whether two activities receive the same cart or session object depends on how those
 * providers are bound, not on this class.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.models.AAShoppingCar;
import com.solnodor.userarre.di.viewmodels.factory.ConfirmRestaurantOrderViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmRestaurantsProductActivity_MembersInjector implements MembersInjector<ConfirmRestaurantsProductActivity> {
  private final Provider<ConfirmRestaurantOrderViewModelFactory> viewModelFactoryProvider;

  private final Provider<AAShoppingCar> shoppingCarProvider;

  private final Provider<AASession> sessionProvider;

  public ConfirmRestaurantsProductActivity_MembersInjector(
      Provider<ConfirmRestaurantOrderViewModelFactory> viewModelFactoryProvider,
      Provider<AAShoppingCar> shoppingCarProvider, Provider<AASession> sessionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.shoppingCarProvider = shoppingCarProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same three providers in the same
   * order.
   */
  public static MembersInjector<ConfirmRestaurantsProductActivity> create(
      Provider<ConfirmRestaurantOrderViewModelFactory> viewModelFactoryProvider,
      Provider<AAShoppingCar> shoppingCarProvider, Provider<AASession> sessionProvider) {
    return new ConfirmRestaurantsProductActivity_MembersInjector(viewModelFactoryProvider, shoppingCarProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ConfirmRestaurantsProductActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The cart is fetched after the factory; if an earlier provider throws, neither cart nor
    // session is assigned.
    injectShoppingCar(instance, shoppingCarProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectViewModelFactory(ConfirmRestaurantsProductActivity instance,
      ConfirmRestaurantOrderViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct assignment means shoppingCar must be visible from this package.
   */
  public static void injectShoppingCar(ConfirmRestaurantsProductActivity instance,
      AAShoppingCar shoppingCar) {
    instance.shoppingCar = shoppingCar;
  }

  public static void injectSession(ConfirmRestaurantsProductActivity instance, AASession session) {
    instance.session = session;
  }
}
