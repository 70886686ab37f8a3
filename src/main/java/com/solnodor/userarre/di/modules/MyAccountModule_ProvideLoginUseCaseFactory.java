/*
 * Supplies a LoginUseCase by taking a ServerAPI, an AASession and a Context from their providers
 * and handing them to MyAccountModule.provideLoginUseCase. Control runs get() to provideInstance
 * to proxyProvideLoginUseCase, and each step only forwards what it received. The factory keeps no
 * instance of its own, so each get() asks the module again, and any sharing comes from the module
 * or the providers.
 */
package com.solnodor.userarre.di.modules;

import android.content.Context;

import com.solnodor.userarre.common.domain.login.LoginUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.server.implementation.ServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final MyAccountModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<AASession> sessionProvider;

  private final Provider<Context> contextProvider;

  public MyAccountModule_ProvideLoginUseCaseFactory(MyAccountModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginUseCase get() {
    return provideInstance(module, serverProvider, sessionProvider, contextProvider);
  }

  public static LoginUseCase provideInstance(MyAccountModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<Context> contextProvider) {
    // Each provider is asked here, in argument order server, session, then context, so a provider
    // that throws stops the call before the module is reached.
    return proxyProvideLoginUseCase(module, serverProvider.get(), sessionProvider.get(), contextProvider.get());
  }

  public static MyAccountModule_ProvideLoginUseCaseFactory create(MyAccountModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<Context> contextProvider) {
    return new MyAccountModule_ProvideLoginUseCaseFactory(module, serverProvider, sessionProvider, contextProvider);
  }

  public static LoginUseCase proxyProvideLoginUseCase(MyAccountModule instance, ServerAPI server,
      AASession session, Context context) {
    // checkNotNull passes a non-null result through and turns a null one into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLoginUseCase(server, session, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
