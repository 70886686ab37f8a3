/*
 * Supplies a MainUseCase built by MyAccountModule.provideMainUseCase from a ServerAPI, an
 * AASession and a SocketAPI. get() forwards the stored providers to provideInstance, which
 * resolves them and passes the values to proxyProvideMainUseCase for the module call. Nothing is
 * cached here, so repeated get() calls build the use case again unless the module or the providers
 * reuse instances.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.main.MainUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.server.implementation.ServerAPI;
import com.solnodor.userarre.common.socket.SocketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideMainUseCaseFactory implements Factory<MainUseCase> {
  private final MyAccountModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<AASession> sessionProvider;

  private final Provider<SocketAPI> socketProvider;

  public MyAccountModule_ProvideMainUseCaseFactory(MyAccountModule module,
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

  public static MainUseCase provideInstance(MyAccountModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    // Providers are resolved on every call, left to right as Java evaluates arguments: server,
    // then session, then socket.
    return proxyProvideMainUseCase(module, serverProvider.get(), sessionProvider.get(), socketProvider.get());
  }

  public static MyAccountModule_ProvideMainUseCaseFactory create(MyAccountModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<SocketAPI> socketProvider) {
    return new MyAccountModule_ProvideMainUseCaseFactory(module, serverProvider, sessionProvider, socketProvider);
  }

  public static MainUseCase proxyProvideMainUseCase(MyAccountModule instance, ServerAPI server,
      AASession session, SocketAPI socket) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideMainUseCase(server, session, socket), "Cannot return null from a non-@Nullable @Provides method");
  }
}
