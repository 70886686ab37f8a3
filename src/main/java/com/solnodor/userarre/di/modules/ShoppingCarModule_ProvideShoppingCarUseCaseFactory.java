/*
 * get() forwards the stored module and providers to provideInstance, which resolves the server
 * API, session and shopping car in that order. It passes them to proxyProvideShoppingCarUseCase,
 * the only caller of the module method. The result is returned without being kept, so each
 * repeated get() invokes the module method again. Whether the session and cart objects are shared
 * between those calls is decided by their providers, not here.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.shoppingcaritem.ShoppingCarUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.models.AAShoppingCar;
import com.solnodor.userarre.common.server.implementation.ServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ShoppingCarUseCase through the module's provideShoppingCarUseCase, from server API,
 * session and shopping car.
 */
public final class ShoppingCarModule_ProvideShoppingCarUseCaseFactory implements Factory<ShoppingCarUseCase> {
  private final ShoppingCarModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<AASession> sessionProvider;

  /**
   * The cart provider is resolved on each get(), so the use case sees the AAShoppingCar the
   * provider yields at that time.
   */
  private final Provider<AAShoppingCar> shoppingCarProvider;

  /**
   * Stores references only; no provider is called during construction, so building this factory
   * does not touch the session or cart.
   */
  public ShoppingCarModule_ProvideShoppingCarUseCaseFactory(ShoppingCarModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<AAShoppingCar> shoppingCarProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.sessionProvider = sessionProvider;
    this.shoppingCarProvider = shoppingCarProvider;
  }

  @Override
  public ShoppingCarUseCase get() {
    return provideInstance(module, serverProvider, sessionProvider, shoppingCarProvider);
  }

  public static ShoppingCarUseCase provideInstance(ShoppingCarModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<AAShoppingCar> shoppingCarProvider) {
    // Each provider's get() runs here once per call, in the order server, session, cart, matching
    // provideShoppingCarUseCase's parameters.
    return proxyProvideShoppingCarUseCase(module, serverProvider.get(), sessionProvider.get(), shoppingCarProvider.get());
  }

  public static ShoppingCarModule_ProvideShoppingCarUseCaseFactory create(ShoppingCarModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider,
      Provider<AAShoppingCar> shoppingCarProvider) {
    return new ShoppingCarModule_ProvideShoppingCarUseCaseFactory(module, serverProvider, sessionProvider, shoppingCarProvider);
  }

  public static ShoppingCarUseCase proxyProvideShoppingCarUseCase(ShoppingCarModule instance,
      ServerAPI server, AASession session, AAShoppingCar shoppingCar) {
    // A null from the module method is turned into a NullPointerException with this message rather
    // than returned.
    return Preconditions.checkNotNull(instance.provideShoppingCarUseCase(server, session, shoppingCar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
