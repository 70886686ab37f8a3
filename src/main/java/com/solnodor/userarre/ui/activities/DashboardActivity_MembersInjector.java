/*
 * Injects a DashboardActivity's view-model factory and session. injectMembers takes one value from
 * each provider, factory first, and writes each into the activity's field through a static setter.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.di.viewmodels.factory.DashboardViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DashboardViewModelFactory> viewModelFactoryProvider;

  private final Provider<AASession> sessionProvider;

  public DashboardActivity_MembersInjector(
      Provider<DashboardViewModelFactory> viewModelFactoryProvider,
      Provider<AASession> sessionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Same as the constructor, but returns the injector through the MembersInjector interface type.
   */
  public static MembersInjector<DashboardActivity> create(
      Provider<DashboardViewModelFactory> viewModelFactoryProvider,
      Provider<AASession> sessionProvider) {
    return new DashboardActivity_MembersInjector(viewModelFactoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // A provider that throws stops injection here, leaving every later field unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectViewModelFactory(DashboardActivity instance,
      DashboardViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Usable on its own to assign just the session, bypassing the provider.
   */
  public static void injectSession(DashboardActivity instance, AASession session) {
    instance.session = session;
  }
}
