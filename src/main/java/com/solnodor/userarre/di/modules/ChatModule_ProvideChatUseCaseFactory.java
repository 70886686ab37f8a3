/*
 * Builds ChatUseCase by pulling a ServerAPI, SocketAPI and AASession from their providers and
 * passing them to ChatModule.provideChatUseCase. get delegates to the static provideInstance,
 * which resolves the providers. provideInstance then calls proxyProvideChatUseCase, which invokes
 * the module and rejects a null result.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.chat.ChatUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.server.implementation.ServerAPI;
import com.solnodor.userarre.common.socket.SocketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatUseCaseFactory implements Factory<ChatUseCase> {
  private final ChatModule module;

  private final Provider<ServerAPI> serverProvider;

  private final Provider<SocketAPI> socketProvider;

  private final Provider<AASession> sessionProvider;

  public ChatModule_ProvideChatUseCaseFactory(
      ChatModule module,
      Provider<ServerAPI> serverProvider,
      Provider<SocketAPI> socketProvider,
      Provider<AASession> sessionProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.socketProvider = socketProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ChatUseCase get() {
    return provideInstance(module, serverProvider, socketProvider, sessionProvider);
  }

  /**
   * Each call resolves all three providers afresh and calls the module again; this factory keeps
   * no instance of its own.
   */
  public static ChatUseCase provideInstance(
      ChatModule module,
      Provider<ServerAPI> serverProvider,
      Provider<SocketAPI> socketProvider,
      Provider<AASession> sessionProvider) {
    // The providers are resolved left to right, server then socket then session, and this order
    // must match provideChatUseCase's parameter order.
    return proxyProvideChatUseCase(
        module, serverProvider.get(), socketProvider.get(), sessionProvider.get());
  }

  public static ChatModule_ProvideChatUseCaseFactory create(
      ChatModule module,
      Provider<ServerAPI> serverProvider,
      Provider<SocketAPI> socketProvider,
      Provider<AASession> sessionProvider) {
    return new ChatModule_ProvideChatUseCaseFactory(
        module, serverProvider, socketProvider, sessionProvider);
  }

  /**
   * A null from provideChatUseCase throws NullPointerException with the message below instead of
   * being returned.
   */
  public static ChatUseCase proxyProvideChatUseCase(
      ChatModule instance, ServerAPI api, SocketAPI socket, AASession session) {
    return Preconditions.checkNotNull(
        instance.provideChatUseCase(api, socket, session),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
