/*
 * Dagger factory for the AASession binding; each get() calls the held AppModule's
 * provideSession$app_release through provideInstance and the proxy.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.models.AASession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSession$app_releaseFactory implements Factory<AASession> {
  private final AppModule module;

  public AppModule_ProvideSession$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AASession get() {
    return provideInstance(module);
  }

  /**
   * No provider dependencies: the module alone supplies the session.
   */
  public static AASession provideInstance(AppModule module) {
    return proxyProvideSession$app_release(module);
  }

  public static AppModule_ProvideSession$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideSession$app_releaseFactory(module);
  }

  public static AASession proxyProvideSession$app_release(AppModule instance) {
    // Null from the module method is rejected with NullPointerException and this message, since
    // the binding is not nullable.
    return Preconditions.checkNotNull(instance.provideSession$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
