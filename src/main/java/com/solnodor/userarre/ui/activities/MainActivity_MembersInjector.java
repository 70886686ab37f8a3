/*
 * Sets three fields on a MainActivity: session, shopping cart and view-model factory. Each
 * injectMembers call asks each provider once, in that order, and stores the result through a
 * static setter that assigns the field directly. Because the setters are static, a caller holding
 * the values can fill any one field without going through the providers.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.models.AAShoppingCar;
import com.solnodor.userarre.di.viewmodels.factory.MainViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AASession> sessionProvider;

  private final Provider<AAShoppingCar> shoppingCarProvider;

  private final Provider<MainViewModelFactory> viewModelFactoryProvider;

  /**
   * Parameter order is session, cart, factory, and create forwards them in the same order.
   */
  public MainActivity_MembersInjector(Provider<AASession> sessionProvider,
      Provider<AAShoppingCar> shoppingCarProvider,
      Provider<MainViewModelFactory> viewModelFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.shoppingCarProvider = shoppingCarProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AASession> sessionProvider,
      Provider<AAShoppingCar> shoppingCarProvider,
      Provider<MainViewModelFactory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(sessionProvider, shoppingCarProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Session is written first and the factory last; if any provider throws, only the fields
    // before it are set.
    injectSession(instance, sessionProvider.get());
    injectShoppingCar(instance, shoppingCarProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSession(MainActivity instance, AASession session) {
    instance.session = session;
  }

  public static void injectShoppingCar(MainActivity instance, AAShoppingCar shoppingCar) {
    instance.shoppingCar = shoppingCar;
  }

  public static void injectViewModelFactory(MainActivity instance,
      MainViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
