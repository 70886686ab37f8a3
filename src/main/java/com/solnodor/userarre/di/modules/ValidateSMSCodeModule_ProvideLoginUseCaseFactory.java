/*
 * Produces a LoginUseCase for the SMS-code validation module, built by
 * ValidateSMSCodeModule.provideLoginUseCase from a ServerAPI, an AASession and a Context. get()
 * sends the stored providers through provideInstance, which resolves them in that order. It then
 * calls proxyProvideLoginUseCase, the only caller of the module method, which refuses a null
 * result. Nothing is cached, so each get() yields whatever a new call to the module method
 * returns.
 */
package com.solnodor.userarre.di.modules;

import android.content.Context;

import com.solnodor.userarre.common.domain.login.LoginUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.server.implementation.ServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidateSMSCodeModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final ValidateSMSCodeModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<AASession> sessionProvider;

  /**
   * The Context comes from a provider like the other dependencies, so it is fetched on each get()
   * instead of being held directly.
   */
  private final Provider<Context> contextProvider;

  public ValidateSMSCodeModule_ProvideLoginUseCaseFactory(ValidateSMSCodeModule module,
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

  public static LoginUseCase provideInstance(ValidateSMSCodeModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<Context> contextProvider) {
    // Resolution order is server, session, context, following Java's left-to-right argument
    // evaluation.
    return proxyProvideLoginUseCase(module, serverProvider.get(), sessionProvider.get(), contextProvider.get());
  }

  public static ValidateSMSCodeModule_ProvideLoginUseCaseFactory create(
      ValidateSMSCodeModule module, Provider<ServerAPI> serverProvider,
      Provider<AASession> sessionProvider, Provider<Context> contextProvider) {
    return new ValidateSMSCodeModule_ProvideLoginUseCaseFactory(module, serverProvider, sessionProvider, contextProvider);
  }

  public static LoginUseCase proxyProvideLoginUseCase(ValidateSMSCodeModule instance,
      ServerAPI server, AASession session, Context context) {
    // Throws NullPointerException with this message if provideLoginUseCase returns null.
    return Preconditions.checkNotNull(instance.provideLoginUseCase(server, session, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
