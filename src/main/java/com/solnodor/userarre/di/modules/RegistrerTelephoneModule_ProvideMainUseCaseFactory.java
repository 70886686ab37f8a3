package com.solnodor.userarre.di.modules;

import android.content.Context;

import com.solnodor.userarre.common.domain.registrer.RegistrerUseCase;
import com.solnodor.userarre.common.server.implementation.ServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite the MainUseCase naming, this provides a RegistrerUseCase, built by
 * RegistrerTelephoneModule.provideMainUseCase from a ServerAPI and a Context.
 */
public final class RegistrerTelephoneModule_ProvideMainUseCaseFactory implements Factory<RegistrerUseCase> {
  private final RegistrerTelephoneModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<Context> contextProvider;

  public RegistrerTelephoneModule_ProvideMainUseCaseFactory(RegistrerTelephoneModule module,
      Provider<ServerAPI> serverProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrerUseCase get() {
    return provideInstance(module, serverProvider, contextProvider);
  }

  public static RegistrerUseCase provideInstance(RegistrerTelephoneModule module,
      Provider<ServerAPI> serverProvider, Provider<Context> contextProvider) {
    // The server is resolved before the context, on every call, with no caching.
    return proxyProvideMainUseCase(module, serverProvider.get(), contextProvider.get());
  }

  public static RegistrerTelephoneModule_ProvideMainUseCaseFactory create(
      RegistrerTelephoneModule module, Provider<ServerAPI> serverProvider,
      Provider<Context> contextProvider) {
    return new RegistrerTelephoneModule_ProvideMainUseCaseFactory(module, serverProvider, contextProvider);
  }

  public static RegistrerUseCase proxyProvideMainUseCase(RegistrerTelephoneModule instance,
      ServerAPI server, Context context) {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideMainUseCase(server, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
