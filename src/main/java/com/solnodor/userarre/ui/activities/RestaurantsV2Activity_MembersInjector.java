/*
 * Gives a RestaurantsV2Activity its MainRestaurantsViewModelFactory under Dagger's MembersInjector
 * contract. The provider passed to the constructor or to create is kept, and each injectMembers
 * call fetches a factory from it and stores that factory in the activity's viewModelFactory field.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.di.viewmodels.factory.MainRestaurantsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantsV2Activity_MembersInjector implements MembersInjector<RestaurantsV2Activity> {
  private final Provider<MainRestaurantsViewModelFactory> viewModelFactoryProvider;

  public RestaurantsV2Activity_MembersInjector(
      Provider<MainRestaurantsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RestaurantsV2Activity> create(
      Provider<MainRestaurantsViewModelFactory> viewModelFactoryProvider) {
    return new RestaurantsV2Activity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RestaurantsV2Activity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so a caller that already holds a factory can inject it without
   * going through a provider.
   */
  public static void injectViewModelFactory(RestaurantsV2Activity instance,
      MainRestaurantsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
