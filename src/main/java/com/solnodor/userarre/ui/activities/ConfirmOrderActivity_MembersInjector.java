/*
 * Sets a ConfirmOrderActivity's view-model factory and session fields from the two providers held
 * since construction. injectMembers takes one value from each provider and passes it to a static
 * setter that assigns the field on the activity.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.di.viewmodels.factory.ConfirmOrderViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<ConfirmOrderViewModelFactory> viewModelFactoryProvider;

  private final Provider<AASession> sessionProvider;

  public ConfirmOrderActivity_MembersInjector(
      Provider<ConfirmOrderViewModelFactory> viewModelFactoryProvider,
      Provider<AASession> sessionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<ConfirmOrderViewModelFactory> viewModelFactoryProvider,
      Provider<AASession> sessionProvider) {
    return new ConfirmOrderActivity_MembersInjector(viewModelFactoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    // Fields are written in call order, factory then session; a provider that throws leaves the
    // later field unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectViewModelFactory(ConfirmOrderActivity instance,
      ConfirmOrderViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The static setters let a caller assign a single field without building an injector.
   */
  public static void injectSession(ConfirmOrderActivity instance, AASession session) {
    instance.session = session;
  }
}
