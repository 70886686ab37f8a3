/*
 * Sets a RestaurantsActivity's view-model factory field from one provider.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.di.viewmodels.factory.RestaurantsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantsActivity_MembersInjector implements MembersInjector<RestaurantsActivity> {
  private final Provider<RestaurantsViewModelFactory> viewModelFactoryProvider;

  public RestaurantsActivity_MembersInjector(
      Provider<RestaurantsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor, but returns the injector through its interface type.
   */
  public static MembersInjector<RestaurantsActivity> create(
      Provider<RestaurantsViewModelFactory> viewModelFactoryProvider) {
    return new RestaurantsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RestaurantsActivity instance) {
    // Asks the provider for a factory on each call and writes it via the static setter; repeated
    // calls replace the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment, so viewModelFactory must not be private in the activity.
   */
  public static void injectViewModelFactory(RestaurantsActivity instance,
      RestaurantsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
