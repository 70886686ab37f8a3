/*
 * Supplies RegistrerUseCase instances on request. The constructor and create only keep the module
 * and the two providers. get passes them to provideInstance, which fetches a ServerAPI and a
 * Context and hands both to proxyProvideRegistrerUseCase. That last step calls the module and
 * turns a null result into a NullPointerException, so callers of get never receive null.
 */
package com.solnodor.userarre.di.modules;

import android.content.Context;

import com.solnodor.userarre.common.domain.registrer.RegistrerUseCase;
import com.solnodor.userarre.common.server.implementation.ServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a RegistrerUseCase, built by RegistrerTelephoneModule.provideRegistrerUseCase from a
 * ServerAPI and a Context.
 */
public final class RegistrerTelephoneModule_ProvideRegistrerUseCaseFactory implements Factory<RegistrerUseCase> {
  /**
   * The same module object serves every call, so any state it holds is shared by all use cases
   * built here.
   */
  private final RegistrerTelephoneModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<Context> contextProvider;

  public RegistrerTelephoneModule_ProvideRegistrerUseCaseFactory(RegistrerTelephoneModule module,
      Provider<ServerAPI> serverProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * This factory caches nothing; whether two calls share an instance depends only on the module's
   * method.
   */
  @Override
  public RegistrerUseCase get() {
    return provideInstance(module, serverProvider, contextProvider);
  }

  public static RegistrerUseCase provideInstance(RegistrerTelephoneModule module,
      Provider<ServerAPI> serverProvider, Provider<Context> contextProvider) {
    // The server is resolved before the context, on every call, with no caching.
    return proxyProvideRegistrerUseCase(module, serverProvider.get(), contextProvider.get());
  }

  public static RegistrerTelephoneModule_ProvideRegistrerUseCaseFactory create(
      RegistrerTelephoneModule module, Provider<ServerAPI> serverProvider,
      Provider<Context> contextProvider) {
    return new RegistrerTelephoneModule_ProvideRegistrerUseCaseFactory(module, serverProvider, contextProvider);
  }

  /**
   * Static and public, so code with already-resolved values can call the module through the same
   * null check.
   */
  public static RegistrerUseCase proxyProvideRegistrerUseCase(RegistrerTelephoneModule instance,
      ServerAPI server, Context context) {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideRegistrerUseCase(server, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
