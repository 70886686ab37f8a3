/*
 * Supplies a LoginUseCase built by LoginModule.provideLoginUseCase from a ServerAPI, an AASession
 * and an Android Context. get() forwards the stored providers to provideInstance, which resolves
 * them in that order. It passes the values to proxyProvideLoginUseCase, where the module is called
 * and a null result is rejected. Each get() repeats the whole chain, since this class keeps no
 * instance.
 */
package com.solnodor.userarre.di.modules;

import android.content.Context;

import com.solnodor.userarre.common.domain.login.LoginUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.server.implementation.ServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final LoginModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<AASession> sessionProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the providers unresolved; create builds the same object.
   */
  public LoginModule_ProvideLoginUseCaseFactory(LoginModule module,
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

  public static LoginUseCase provideInstance(LoginModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<Context> contextProvider) {
    // The server is resolved first and the context last, so a failure in an earlier provider skips
    // the later ones.
    return proxyProvideLoginUseCase(module, serverProvider.get(), sessionProvider.get(), contextProvider.get());
  }

  public static LoginModule_ProvideLoginUseCaseFactory create(LoginModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<Context> contextProvider) {
    return new LoginModule_ProvideLoginUseCaseFactory(module, serverProvider, sessionProvider, contextProvider);
  }

  /**
   * Throws a NullPointerException with the message below when provideLoginUseCase returns null.
   */
  public static LoginUseCase proxyProvideLoginUseCase(LoginModule instance, ServerAPI server,
      AASession session, Context context) {
    return Preconditions.checkNotNull(instance.provideLoginUseCase(server, session, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
