/*
 * Builds a SearchPlaceUseCase from a ServerAPI and an AASession. A call runs from get to the
 * static provideInstance, which resolves both providers, and then to
 * proxyProvideSearchPlaceUseCase, which calls the module and rejects a null result. The providers
 * are stored unresolved, so the server and session are looked up only when a use case is
 * requested. The factory keeps no result between calls.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.searchplace.SearchPlaceUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.server.implementation.ServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SearchPlaceUseCase through FindPlaceModule.provideSearchPlaceUseCase.
 */
public final class FindPlaceModule_ProvideSearchPlaceUseCaseFactory implements Factory<SearchPlaceUseCase> {
  /**
   * One module instance serves every call, so state inside FindPlaceModule is shared by all built
   * use cases.
   */
  private final FindPlaceModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<AASession> sessionProvider;

  /**
   * Stores references only; no provider is called and no argument is checked for null here.
   */
  public FindPlaceModule_ProvideSearchPlaceUseCaseFactory(FindPlaceModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Every call resolves both providers and asks the module again.
   */
  @Override
  public SearchPlaceUseCase get() {
    return provideInstance(module, serverProvider, sessionProvider);
  }

  public static SearchPlaceUseCase provideInstance(FindPlaceModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider) {
    // Server resolves before session, following argument order.
    return proxyProvideSearchPlaceUseCase(module, serverProvider.get(), sessionProvider.get());
  }

  public static FindPlaceModule_ProvideSearchPlaceUseCaseFactory create(FindPlaceModule module,
      Provider<ServerAPI> serverProvider, Provider<AASession> sessionProvider) {
    // Same as the constructor, as a static entry point for wiring code.
    return new FindPlaceModule_ProvideSearchPlaceUseCaseFactory(module, serverProvider, sessionProvider);
  }

  /**
   * Public and static, so a caller already holding a server and a session can skip the providers
   * but keep the null check.
   */
  public static SearchPlaceUseCase proxyProvideSearchPlaceUseCase(FindPlaceModule instance,
      ServerAPI server, AASession session) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchPlaceUseCase(server, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
