/*
 * Supplies ChatViewModelFactory by obtaining a ChatUseCase from its provider and handing it to
 * ChatModule.provideChatViewModelFactory. get, provideInstance and
 * proxyProvideChatViewModelFactory form a chain that goes from the provider, to its value, to the
 * module call with a null check.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.chat.ChatUseCase;
import com.solnodor.userarre.di.viewmodels.factory.ChatViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatViewModelFactoryFactory
    implements Factory<ChatViewModelFactory> {
  private final ChatModule module;

  private final Provider<ChatUseCase> chatUseCaseProvider;

  public ChatModule_ProvideChatViewModelFactoryFactory(
      ChatModule module, Provider<ChatUseCase> chatUseCaseProvider) {
    this.module = module;
    this.chatUseCaseProvider = chatUseCaseProvider;
  }

  @Override
  public ChatViewModelFactory get() {
    return provideInstance(module, chatUseCaseProvider);
  }

  public static ChatViewModelFactory provideInstance(
      ChatModule module, Provider<ChatUseCase> chatUseCaseProvider) {
    // The use case provider is resolved on every call, so each ChatViewModelFactory receives
    // whatever ChatUseCase that provider returns at that moment.
    return proxyProvideChatViewModelFactory(module, chatUseCaseProvider.get());
  }

  public static ChatModule_ProvideChatViewModelFactoryFactory create(
      ChatModule module, Provider<ChatUseCase> chatUseCaseProvider) {
    return new ChatModule_ProvideChatViewModelFactoryFactory(module, chatUseCaseProvider);
  }

  public static ChatViewModelFactory proxyProvideChatViewModelFactory(
      ChatModule instance, ChatUseCase chatUseCase) {
    // checkNotNull turns a null module result into a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideChatViewModelFactory(chatUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
