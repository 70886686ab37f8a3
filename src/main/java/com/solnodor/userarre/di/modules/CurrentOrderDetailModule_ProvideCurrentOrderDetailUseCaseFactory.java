/*
 * Supplies a CurrentOrderDetailUseCase by calling the module's provideCurrentOrderDetailUseCase
 * with a server, a socket and an Android Context from three providers. The constructor or create
 * stores the module and providers. get then passes through provideInstance, which resolves them in
 * that order, and proxyProvideCurrentOrderDetailUseCase, which calls the module and throws on a
 * null result.
 */
package com.solnodor.userarre.di.modules;

import android.content.Context;

import com.solnodor.userarre.common.domain.currentorderdetail.CurrentOrderDetailUseCase;
import com.solnodor.userarre.common.server.implementation.ServerAPI;
import com.solnodor.userarre.common.socket.SocketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentOrderDetailModule_ProvideCurrentOrderDetailUseCaseFactory implements Factory<CurrentOrderDetailUseCase> {
  /**
   * The CurrentOrderDetailModule used for every get on this factory.
   */
  private final CurrentOrderDetailModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<SocketAPI> socketProvider;

  private final Provider<Context> contextProvider;

  public CurrentOrderDetailModule_ProvideCurrentOrderDetailUseCaseFactory(
      CurrentOrderDetailModule module, Provider<ServerAPI> serverProvider,
      Provider<SocketAPI> socketProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.socketProvider = socketProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is kept, so each call resolves the server, socket and context again and builds a
   * fresh use case.
   */
  @Override
  public CurrentOrderDetailUseCase get() {
    return provideInstance(module, serverProvider, socketProvider, contextProvider);
  }

  /**
   * Java's left-to-right evaluation resolves the server provider before the socket and context
   * providers.
   */
  public static CurrentOrderDetailUseCase provideInstance(CurrentOrderDetailModule module,
      Provider<ServerAPI> serverProvider, Provider<SocketAPI> socketProvider,
      Provider<Context> contextProvider) {
    return proxyProvideCurrentOrderDetailUseCase(module, serverProvider.get(), socketProvider.get(), contextProvider.get());
  }

  public static CurrentOrderDetailModule_ProvideCurrentOrderDetailUseCaseFactory create(
      CurrentOrderDetailModule module, Provider<ServerAPI> serverProvider,
      Provider<SocketAPI> socketProvider, Provider<Context> contextProvider) {
    return new CurrentOrderDetailModule_ProvideCurrentOrderDetailUseCaseFactory(module, serverProvider, socketProvider, contextProvider);
  }

  /**
   * checkNotNull turns a null return from the module into a NullPointerException with this
   * message.
   */
  public static CurrentOrderDetailUseCase proxyProvideCurrentOrderDetailUseCase(
      CurrentOrderDetailModule instance, ServerAPI server, SocketAPI socket, Context context) {
    return Preconditions.checkNotNull(instance.provideCurrentOrderDetailUseCase(server, socket, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
