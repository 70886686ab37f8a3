/*
 * Supplies a RegistrerUseCase built by RegistrerModule.provideRegistrerUseCase from a ServerAPI
 * and an Android Context. get() passes the stored providers to provideInstance, which resolves
 * both and calls proxyProvideRegistrerUseCase to reach the module. Nothing is stored between
 * calls.
 */
package com.solnodor.userarre.di.modules;

import android.content.Context;

import com.solnodor.userarre.common.domain.registrer.RegistrerUseCase;
import com.solnodor.userarre.common.server.implementation.ServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrerModule_ProvideRegistrerUseCaseFactory implements Factory<RegistrerUseCase> {
  private final RegistrerModule module;

  private final Provider<ServerAPI> serverProvider;

  /**
   * Only a Provider is held, so the Context is fetched on each get() rather than captured when
   * this factory is built.
   */
  private final Provider<Context> contextProvider;

  public RegistrerModule_ProvideRegistrerUseCaseFactory(RegistrerModule module,
      Provider<ServerAPI> serverProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrerUseCase get() {
    return provideInstance(module, serverProvider, contextProvider);
  }

  public static RegistrerUseCase provideInstance(RegistrerModule module,
      Provider<ServerAPI> serverProvider, Provider<Context> contextProvider) {
    // The server is resolved before the context, so a provider that throws on the server stops the
    // call before any Context is requested.
    return proxyProvideRegistrerUseCase(module, serverProvider.get(), contextProvider.get());
  }

  public static RegistrerModule_ProvideRegistrerUseCaseFactory create(RegistrerModule module,
      Provider<ServerAPI> serverProvider, Provider<Context> contextProvider) {
    return new RegistrerModule_ProvideRegistrerUseCaseFactory(module, serverProvider, contextProvider);
  }

  public static RegistrerUseCase proxyProvideRegistrerUseCase(RegistrerModule instance,
      ServerAPI server, Context context) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegistrerUseCase(server, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
