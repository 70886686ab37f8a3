/*
 * Sets the view-model factory field of a ProccessingOrderActivity from one stored provider.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.di.viewmodels.factory.ProccessingOrderViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProccessingOrderActivity_MembersInjector implements MembersInjector<ProccessingOrderActivity> {
  private final Provider<ProccessingOrderViewModelFactory> viewModelFactoryProvider;

  public ProccessingOrderActivity_MembersInjector(
      Provider<ProccessingOrderViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProccessingOrderActivity> create(
      Provider<ProccessingOrderViewModelFactory> viewModelFactoryProvider) {
    return new ProccessingOrderActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProccessingOrderActivity instance) {
    // Calls get once per injection and passes the result to the static setter, so the activity
    // ends up with whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment, so the field cannot be private; being static, it works without an
   * injector instance.
   */
  public static void injectViewModelFactory(ProccessingOrderActivity instance,
      ProccessingOrderViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
