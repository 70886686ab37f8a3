/*
 * Supplies a MainUseCase through LoginModule.provideMainUseCase, using a ServerAPI, an AASession
 * and a SocketAPI. get() sends the stored providers to provideInstance, which resolves server,
 * session and socket in that order. proxyProvideMainUseCase then calls the module and rejects a
 * null result. MainModule_ProvideMainUseCaseFactory in this package has the same parameters and
 * call order but delegates to MainModule instead. No instance is kept between calls.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.main.MainUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.server.implementation.ServerAPI;
import com.solnodor.userarre.common.socket.SocketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideMainUseCaseFactory implements Factory<MainUseCase> {
  private final LoginModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<AASession> sessionProvider;

  private final Provider<SocketAPI> socketProvider;

  public LoginModule_ProvideMainUseCaseFactory(LoginModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.sessionProvider = sessionProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public MainUseCase get() {
    return provideInstance(module, serverProvider, sessionProvider, socketProvider);
  }

  public static MainUseCase provideInstance(LoginModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    // Each get() resolves all three providers again, so the use case receives whatever session and
    // socket they return at that moment.
    return proxyProvideMainUseCase(module, serverProvider.get(), sessionProvider.get(), socketProvider.get());
  }

  public static LoginModule_ProvideMainUseCaseFactory create(LoginModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    return new LoginModule_ProvideMainUseCaseFactory(module, serverProvider, sessionProvider, socketProvider);
  }

  /**
   * Null from the module ends in a NullPointerException with the message below.
   */
  public static MainUseCase proxyProvideMainUseCase(LoginModule instance, ServerAPI server,
      AASession session, SocketAPI socket) {
    return Preconditions.checkNotNull(instance.provideMainUseCase(server, session, socket), "Cannot return null from a non-@Nullable @Provides method");
  }
}
