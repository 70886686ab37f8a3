/*
 * Populates a RegistrerTelephoneActivity's view-model factory and session from two providers.
 * injectMembers queries each provider once, factory first, and stores each result through a static
 * setter that assigns the field directly.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.di.viewmodels.factory.RegistrerTelephoneViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrerTelephoneActivity_MembersInjector implements MembersInjector<RegistrerTelephoneActivity> {
  private final Provider<RegistrerTelephoneViewModelFactory> viewModelFactoryProvider;

  private final Provider<AASession> sessionProvider;

  public RegistrerTelephoneActivity_MembersInjector(
      Provider<RegistrerTelephoneViewModelFactory> viewModelFactoryProvider,
      Provider<AASession> sessionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static alternative to the constructor with identical parameter order.
   */
  public static MembersInjector<RegistrerTelephoneActivity> create(
      Provider<RegistrerTelephoneViewModelFactory> viewModelFactoryProvider,
      Provider<AASession> sessionProvider) {
    return new RegistrerTelephoneActivity_MembersInjector(viewModelFactoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(RegistrerTelephoneActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The session is fetched after the factory, so a failure in the factory provider leaves the
    // session unassigned.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectViewModelFactory(RegistrerTelephoneActivity instance,
      RegistrerTelephoneViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Can be called alone to set only the session.
   */
  public static void injectSession(RegistrerTelephoneActivity instance, AASession session) {
    instance.session = session;
  }
}
