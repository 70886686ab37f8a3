/*
 * Dagger factory that builds RegistrerUseCaseImpl from a ServerAPI and a Context. get() asks both
 * stored providers for a value on every call and constructs a new use case, so this factory keeps
 * no instance of its own; create() wraps providers, and newRegistrerUseCaseImpl builds straight
 * from ready values.
 */
package com.solnodor.userarre.common.domain.registrer;

import android.content.Context;

import com.solnodor.userarre.common.server.implementation.ServerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrerUseCaseImpl_Factory implements Factory<RegistrerUseCaseImpl> {
  private final Provider<ServerAPI> serverProvider;

  private final Provider<Context> contextProvider;

  public RegistrerUseCaseImpl_Factory(Provider<ServerAPI> serverProvider,
      Provider<Context> contextProvider) {
    this.serverProvider = serverProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrerUseCaseImpl get() {
    return provideInstance(serverProvider, contextProvider);
  }

  public static RegistrerUseCaseImpl provideInstance(Provider<ServerAPI> serverProvider,
      Provider<Context> contextProvider) {
    // The server provider is asked before the context provider, matching the constructor's
    // argument order.
    return new RegistrerUseCaseImpl(serverProvider.get(), contextProvider.get());
  }

  public static RegistrerUseCaseImpl_Factory create(Provider<ServerAPI> serverProvider,
      Provider<Context> contextProvider) {
    return new RegistrerUseCaseImpl_Factory(serverProvider, contextProvider);
  }

  public static RegistrerUseCaseImpl newRegistrerUseCaseImpl(ServerAPI server, Context context) {
    return new RegistrerUseCaseImpl(server, context);
  }
}
