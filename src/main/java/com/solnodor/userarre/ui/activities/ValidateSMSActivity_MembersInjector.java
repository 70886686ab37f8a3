/*
 * Injects two dependencies into a ValidateSMSActivity for Dagger: a ValidateSMSViewModelFactory
 * and an AAShoppingCar, each from its own provider given to the constructor or to create.
 * injectMembers reads both providers and writes the activity's viewModelFactory and shoppingCar
 * fields through the two static setters, which can also be called separately.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.common.models.AAShoppingCar;
import com.solnodor.userarre.di.viewmodels.factory.ValidateSMSViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateSMSActivity_MembersInjector implements MembersInjector<ValidateSMSActivity> {
  private final Provider<ValidateSMSViewModelFactory> viewModelFactoryProvider;

  private final Provider<AAShoppingCar> shoppingCarProvider;

  public ValidateSMSActivity_MembersInjector(
      Provider<ValidateSMSViewModelFactory> viewModelFactoryProvider,
      Provider<AAShoppingCar> shoppingCarProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.shoppingCarProvider = shoppingCarProvider;
  }

  public static MembersInjector<ValidateSMSActivity> create(
      Provider<ValidateSMSViewModelFactory> viewModelFactoryProvider,
      Provider<AAShoppingCar> shoppingCarProvider) {
    return new ValidateSMSActivity_MembersInjector(viewModelFactoryProvider, shoppingCarProvider);
  }

  @Override
  public void injectMembers(ValidateSMSActivity instance) {
    // Fields are filled in a fixed order, the view model factory first and then the shopping car,
    // with one get on each provider per injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShoppingCar(instance, shoppingCarProvider.get());
  }

  public static void injectViewModelFactory(ValidateSMSActivity instance,
      ValidateSMSViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectShoppingCar(ValidateSMSActivity instance, AAShoppingCar shoppingCar) {
    instance.shoppingCar = shoppingCar;
  }
}
