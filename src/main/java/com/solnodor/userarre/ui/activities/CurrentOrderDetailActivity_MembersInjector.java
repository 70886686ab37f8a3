/*
 * Sets the single view-model factory field of a CurrentOrderDetailActivity. injectMembers requests
 * one factory from the stored provider and assigns it through the static setter.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.di.viewmodels.factory.CurrentOrderDetailViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentOrderDetailActivity_MembersInjector implements MembersInjector<CurrentOrderDetailActivity> {
  private final Provider<CurrentOrderDetailViewModelFactory> viewModelFactoryProvider;

  public CurrentOrderDetailActivity_MembersInjector(
      Provider<CurrentOrderDetailViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CurrentOrderDetailActivity> create(
      Provider<CurrentOrderDetailViewModelFactory> viewModelFactoryProvider) {
    return new CurrentOrderDetailActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CurrentOrderDetailActivity instance) {
    // The provider is queried on every call, so injecting the same activity twice replaces the
    // field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly; it must not be private.
   */
  public static void injectViewModelFactory(CurrentOrderDetailActivity instance,
      CurrentOrderDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
