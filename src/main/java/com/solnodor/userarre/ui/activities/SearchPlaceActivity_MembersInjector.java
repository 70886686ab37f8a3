/*
 * Wires a FindPlaceViewModelFactory into a SearchPlaceActivity for Dagger. create or the
 * constructor keeps the provider, and injectMembers pulls one factory from it per call and hands
 * it to injectViewModelFactory, which writes the activity's viewModelFactory field.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.di.viewmodels.factory.FindPlaceViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPlaceActivity_MembersInjector implements MembersInjector<SearchPlaceActivity> {
  private final Provider<FindPlaceViewModelFactory> viewModelFactoryProvider;

  public SearchPlaceActivity_MembersInjector(
      Provider<FindPlaceViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchPlaceActivity> create(
      Provider<FindPlaceViewModelFactory> viewModelFactoryProvider) {
    return new SearchPlaceActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchPlaceActivity instance) {
    // The provider is queried at injection time, not when this injector is built, so get runs once
    // for each activity that is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SearchPlaceActivity instance,
      FindPlaceViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
