/*
 * Supplies a MainUseCase by calling MainModule.provideMainUseCase with a ServerAPI, an AASession
 * and a SocketAPI. get() forwards the providers to provideInstance, which resolves them in that
 * order. proxyProvideMainUseCase then invokes the module and refuses a null result.
 * LoginModule_ProvideMainUseCaseFactory follows the same path with LoginModule as the module.
 * Nothing is cached, so every get() builds through the module again.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.main.MainUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.server.implementation.ServerAPI;
import com.solnodor.userarre.common.socket.SocketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainUseCaseFactory implements Factory<MainUseCase> {
  private final MainModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<AASession> sessionProvider;

  private final Provider<SocketAPI> socketProvider;

  /**
   * Holds the providers unresolved; resolving happens only inside provideInstance.
   */
  public MainModule_ProvideMainUseCaseFactory(MainModule module,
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

  public static MainUseCase provideInstance(MainModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    // A provider that throws stops resolution there; socketProvider is asked last.
    return proxyProvideMainUseCase(module, serverProvider.get(), sessionProvider.get(), socketProvider.get());
  }

  public static MainModule_ProvideMainUseCaseFactory create(MainModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    return new MainModule_ProvideMainUseCaseFactory(module, serverProvider, sessionProvider, socketProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the message below if the module returns null.
   */
  public static MainUseCase proxyProvideMainUseCase(MainModule instance, ServerAPI server,
      AASession session, SocketAPI socket) {
    return Preconditions.checkNotNull(instance.provideMainUseCase(server, session, socket), "Cannot return null from a non-@Nullable @Provides method");
  }
}
