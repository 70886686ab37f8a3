/*
 * Supplies a CurrentOrderAccountDetailUseCase by calling the module's
 * provideCurrentOrderDetailUseCase with a server, a socket and an Android Context taken from three
 * providers. get delegates to provideInstance, which resolves the providers in server, socket,
 * context order. It then passes the values to proxyProvideCurrentOrderDetailUseCase, which calls
 * the module and rejects null. No session is involved here, unlike the order-creation factories.
 */
package com.solnodor.userarre.di.modules;

import android.content.Context;

import com.solnodor.userarre.common.domain.currentorderaccountdetail.CurrentOrderAccountDetailUseCase;
import com.solnodor.userarre.common.server.implementation.ServerAPI;
import com.solnodor.userarre.common.socket.SocketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentOrderAccountDetailModule_ProvideCurrentOrderDetailUseCaseFactory implements Factory<CurrentOrderAccountDetailUseCase> {
  /**
   * Module that builds the use case; it is the same instance for every get on this factory.
   */
  private final CurrentOrderAccountDetailModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<SocketAPI> socketProvider;

  /**
   * Supplies the Android Context passed to the module alongside the server and socket.
   */
  private final Provider<Context> contextProvider;

  public CurrentOrderAccountDetailModule_ProvideCurrentOrderDetailUseCaseFactory(
      CurrentOrderAccountDetailModule module, Provider<ServerAPI> serverProvider,
      Provider<SocketAPI> socketProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.socketProvider = socketProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call resolves all three providers again, so a new use case is built each time.
   */
  @Override
  public CurrentOrderAccountDetailUseCase get() {
    return provideInstance(module, serverProvider, socketProvider, contextProvider);
  }

  /**
   * Argument order here follows the module method's parameters: server, then socket, then context.
   */
  public static CurrentOrderAccountDetailUseCase provideInstance(
      CurrentOrderAccountDetailModule module, Provider<ServerAPI> serverProvider,
      Provider<SocketAPI> socketProvider, Provider<Context> contextProvider) {
    return proxyProvideCurrentOrderDetailUseCase(module, serverProvider.get(), socketProvider.get(), contextProvider.get());
  }

  public static CurrentOrderAccountDetailModule_ProvideCurrentOrderDetailUseCaseFactory create(
      CurrentOrderAccountDetailModule module, Provider<ServerAPI> serverProvider,
      Provider<SocketAPI> socketProvider, Provider<Context> contextProvider) {
    return new CurrentOrderAccountDetailModule_ProvideCurrentOrderDetailUseCaseFactory(module, serverProvider, socketProvider, contextProvider);
  }

  /**
   * The module method is named provideCurrentOrderDetailUseCase but returns
   * CurrentOrderAccountDetailUseCase; a null return throws a NullPointerException with this
   * message.
   */
  public static CurrentOrderAccountDetailUseCase proxyProvideCurrentOrderDetailUseCase(
      CurrentOrderAccountDetailModule instance, ServerAPI server, SocketAPI socket,
      Context context) {
    return Preconditions.checkNotNull(instance.provideCurrentOrderDetailUseCase(server, socket, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
