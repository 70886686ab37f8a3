/*
 * Fills the viewModelFactory field of a ShoppingCarItemActivity with a ShoppingCarViewModelFactory
 * for Dagger. The held provider is read on each injectMembers call, and the result is passed to
 * the static setter, which callers may also use on their own.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.di.viewmodels.factory.ShoppingCarViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCarItemActivity_MembersInjector implements MembersInjector<ShoppingCarItemActivity> {
  private final Provider<ShoppingCarViewModelFactory> viewModelFactoryProvider;

  public ShoppingCarItemActivity_MembersInjector(
      Provider<ShoppingCarViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShoppingCarItemActivity> create(
      Provider<ShoppingCarViewModelFactory> viewModelFactoryProvider) {
    return new ShoppingCarItemActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShoppingCarItemActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ShoppingCarItemActivity instance,
      ShoppingCarViewModelFactory viewModelFactory) {
    // The field is overwritten without a check, so a second injection replaces the earlier
    // factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
