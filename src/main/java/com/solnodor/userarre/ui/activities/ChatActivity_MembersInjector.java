/*
 * Fills the view-model factory and socket fields of a ChatActivity from two providers.
 * injectMembers pulls one value from each provider per call and hands it to a static setter, which
 * writes the activity's field directly.
 */
package com.solnodor.userarre.ui.activities;

import com.solnodor.userarre.common.socket.SocketAPI;
import com.solnodor.userarre.di.viewmodels.factory.ChatViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatViewModelFactory> viewModelFactoryProvider;

  private final Provider<SocketAPI> socketProvider;

  public ChatActivity_MembersInjector(Provider<ChatViewModelFactory> viewModelFactoryProvider,
      Provider<SocketAPI> socketProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.socketProvider = socketProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<ChatViewModelFactory> viewModelFactoryProvider,
      Provider<SocketAPI> socketProvider) {
    return new ChatActivity_MembersInjector(viewModelFactoryProvider, socketProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // Both providers are asked once per injection, factory first; if the socket provider throws,
    // the factory field has already been set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSocket(instance, socketProvider.get());
  }

  public static void injectViewModelFactory(ChatActivity instance,
      ChatViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the field directly, so the socket field on ChatActivity cannot be private.
   */
  public static void injectSocket(ChatActivity instance, SocketAPI socket) {
    instance.socket = socket;
  }
}
