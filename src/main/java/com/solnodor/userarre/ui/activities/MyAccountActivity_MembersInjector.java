/*
 * Fills a MyAccountActivity's view-model factory, session and shopping cart. injectMembers
 * requests one value from each of its three providers, in that order, and hands each to a static
 * setter that writes the activity's field. The providers are kept from construction and reused on
 * every injection.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.models.AAShoppingCar;
import com.solnodor.userarre.di.viewmodels.factory.MyAccountViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  private final Provider<MyAccountViewModelFactory> viewModelFactoryProvider;

  private final Provider<AASession> sessionProvider;

  private final Provider<AAShoppingCar> shoppingCarProvider;

  public MyAccountActivity_MembersInjector(
      Provider<MyAccountViewModelFactory> viewModelFactoryProvider,
      Provider<AASession> sessionProvider, Provider<AAShoppingCar> shoppingCarProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionProvider = sessionProvider;
    this.shoppingCarProvider = shoppingCarProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MyAccountActivity> create(
      Provider<MyAccountViewModelFactory> viewModelFactoryProvider,
      Provider<AASession> sessionProvider, Provider<AAShoppingCar> shoppingCarProvider) {
    return new MyAccountActivity_MembersInjector(viewModelFactoryProvider, sessionProvider, shoppingCarProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    // Order matters only on failure: a throwing provider leaves every later field at its previous
    // value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectShoppingCar(instance, shoppingCarProvider.get());
  }

  public static void injectViewModelFactory(MyAccountActivity instance,
      MyAccountViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSession(MyAccountActivity instance, AASession session) {
    instance.session = session;
  }

  /**
   * The cart field is assigned directly, so it must be reachable from this package.
   */
  public static void injectShoppingCar(MyAccountActivity instance, AAShoppingCar shoppingCar) {
    instance.shoppingCar = shoppingCar;
  }
}
