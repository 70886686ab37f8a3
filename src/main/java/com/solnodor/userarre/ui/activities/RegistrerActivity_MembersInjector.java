/*
 * Assigns a RegistrerActivity's view-model factory from a single provider.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.di.viewmodels.factory.RegistrerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrerActivity_MembersInjector implements MembersInjector<RegistrerActivity> {
  private final Provider<RegistrerViewModelFactory> viewModelFactoryProvider;

  public RegistrerActivity_MembersInjector(
      Provider<RegistrerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector wrapping the given provider, equivalent to the constructor.
   */
  public static MembersInjector<RegistrerActivity> create(
      Provider<RegistrerViewModelFactory> viewModelFactoryProvider) {
    return new RegistrerActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrerActivity instance) {
    // One provider lookup per call, then the static setter writes the field; calling it again
    // overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Requires the field to be accessible from this package.
   */
  public static void injectViewModelFactory(RegistrerActivity instance,
      RegistrerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
