/*
 * Supplies a ConfirmRestaurantOrderUseCase by calling the module's
 * provideConfirmRestaurantOrderUseCase with a server, a session, a shopping car and a socket taken
 * from four providers. create, or the constructor, stores the module and the providers. get then
 * goes through provideInstance, which resolves each provider and passes the values to
 * proxyProvideConfirmRestaurantOrderUseCase. That method calls the module and rejects a null
 * result. The factory keeps no result between calls, so each get runs the module method again with
 * freshly resolved inputs.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.confirmrestaurantorder.ConfirmRestaurantOrderUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.models.AAShoppingCar;
import com.solnodor.userarre.common.server.implementation.ServerAPI;
import com.solnodor.userarre.common.socket.SocketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmRestaurantOrderModule_ProvideConfirmRestaurantOrderUseCaseFactory implements Factory<ConfirmRestaurantOrderUseCase> {
  /**
   * Module whose provide method builds the use case; every get call on this factory uses this same
   * instance.
   */
  private final ConfirmRestaurantOrderModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<AASession> sessionProvider;

  private final Provider<AAShoppingCar> shoppingCarProvider;

  private final Provider<SocketAPI> socketProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get is called.
   */
  public ConfirmRestaurantOrderModule_ProvideConfirmRestaurantOrderUseCaseFactory(
      ConfirmRestaurantOrderModule module, Provider<ServerAPI> serverProvider,
      Provider<AASession> sessionProvider, Provider<AAShoppingCar> shoppingCarProvider,
      Provider<SocketAPI> socketProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.sessionProvider = sessionProvider;
    this.shoppingCarProvider = shoppingCarProvider;
    this.socketProvider = socketProvider;
  }

  /**
   * Each call resolves all four providers again and returns whatever the module builds from them
   * this time.
   */
  @Override
  public ConfirmRestaurantOrderUseCase get() {
    return provideInstance(module, serverProvider, sessionProvider, shoppingCarProvider, socketProvider);
  }

  /**
   * Static form of get for callers that hold the module and providers but no factory instance.
   */
  public static ConfirmRestaurantOrderUseCase provideInstance(
      ConfirmRestaurantOrderModule module, Provider<ServerAPI> serverProvider,
      Provider<AASession> sessionProvider, Provider<AAShoppingCar> shoppingCarProvider,
      Provider<SocketAPI> socketProvider) {
    // The argument order must match provideConfirmRestaurantOrderUseCase(server, session, shoppingCar, socket), and
    // the providers are resolved in that same order.
    return proxyProvideConfirmRestaurantOrderUseCase(module, serverProvider.get(), sessionProvider.get(), shoppingCarProvider.get(), socketProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same five arguments in the same order.
   */
  public static ConfirmRestaurantOrderModule_ProvideConfirmRestaurantOrderUseCaseFactory create(
      ConfirmRestaurantOrderModule module, Provider<ServerAPI> serverProvider,
      Provider<AASession> sessionProvider, Provider<AAShoppingCar> shoppingCarProvider,
      Provider<SocketAPI> socketProvider) {
    return new ConfirmRestaurantOrderModule_ProvideConfirmRestaurantOrderUseCaseFactory(module, serverProvider, sessionProvider, shoppingCarProvider, socketProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * returns null, so a null use case never reaches the caller.
   */
  public static ConfirmRestaurantOrderUseCase proxyProvideConfirmRestaurantOrderUseCase(
      ConfirmRestaurantOrderModule instance, ServerAPI server, AASession session,
      AAShoppingCar shoppingCar, SocketAPI socket) {
    return Preconditions.checkNotNull(instance.provideConfirmRestaurantOrderUseCase(server, session, shoppingCar, socket), "Cannot return null from a non-@Nullable @Provides method");
  }
}
