/*
 * Populates a CurrentOrderAccountDetailActivity's session and view-model factory fields.
 * injectMembers draws one value from each provider, session first, and stores each through a
 * static setter that assigns the activity field directly.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.di.viewmodels.factory.CurrentOrderAccountDetailViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentOrderAccountDetailActivity_MembersInjector implements MembersInjector<CurrentOrderAccountDetailActivity> {
  private final Provider<AASession> sessionProvider;

  private final Provider<CurrentOrderAccountDetailViewModelFactory> viewModelFactoryProvider;

  /**
   * Argument order is session then factory; swapping them at a call site would not compile, since
   * the two provider types differ.
   */
  public CurrentOrderAccountDetailActivity_MembersInjector(Provider<AASession> sessionProvider,
      Provider<CurrentOrderAccountDetailViewModelFactory> viewModelFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CurrentOrderAccountDetailActivity> create(
      Provider<AASession> sessionProvider,
      Provider<CurrentOrderAccountDetailViewModelFactory> viewModelFactoryProvider) {
    return new CurrentOrderAccountDetailActivity_MembersInjector(sessionProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CurrentOrderAccountDetailActivity instance) {
    // Session is read and assigned before the factory, so a failing factory provider still leaves
    // the session set.
    injectSession(instance, sessionProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSession(CurrentOrderAccountDetailActivity instance, AASession session) {
    instance.session = session;
  }

  public static void injectViewModelFactory(CurrentOrderAccountDetailActivity instance,
      CurrentOrderAccountDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
