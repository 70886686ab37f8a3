/*
 * Assigns the view-model factory field of a FavorActivity from a single provider, with one get
 * call per injection.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.di.viewmodels.factory.FavorViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavorActivity_MembersInjector implements MembersInjector<FavorActivity> {
  private final Provider<FavorViewModelFactory> viewModelFactoryProvider;

  public FavorActivity_MembersInjector(Provider<FavorViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavorActivity> create(
      Provider<FavorViewModelFactory> viewModelFactoryProvider) {
    return new FavorActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavorActivity instance) {
    // Each call re-queries the provider and overwrites the field, so repeated injection is
    // allowed.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectViewModelFactory(FavorActivity instance,
      FavorViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
