/*
 * Dagger factory for the SocketAPI binding, which depends on the AASession binding: get() obtains
 * a session from its provider and passes it to the held AppModule's provideSocketAPI$app_release.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.socket.SocketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSocketAPI$app_releaseFactory implements Factory<SocketAPI> {
  private final AppModule module;

  private final Provider<AASession> sessionProvider;

  public AppModule_ProvideSocketAPI$app_releaseFactory(AppModule module,
      Provider<AASession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SocketAPI get() {
    return provideInstance(module, sessionProvider);
  }

  public static SocketAPI provideInstance(AppModule module, Provider<AASession> sessionProvider) {
    // The session is resolved first on each call, so any failure in the session binding surfaces
    // before the socket method is reached.
    return proxyProvideSocketAPI$app_release(module, sessionProvider.get());
  }

  public static AppModule_ProvideSocketAPI$app_releaseFactory create(AppModule module,
      Provider<AASession> sessionProvider) {
    return new AppModule_ProvideSocketAPI$app_releaseFactory(module, sessionProvider);
  }

  public static SocketAPI proxyProvideSocketAPI$app_release(AppModule instance,
      AASession session) {
    // A null SocketAPI fails with NullPointerException and this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideSocketAPI$app_release(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
