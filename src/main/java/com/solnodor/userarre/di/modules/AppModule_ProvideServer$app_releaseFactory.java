/*
 * Dagger factory for the ServerAPI binding, delegating each get() through provideInstance to the
 * stored AppModule's provideServer$app_release.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.server.implementation.ServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideServer$app_releaseFactory implements Factory<ServerAPI> {
  private final AppModule module;

  public AppModule_ProvideServer$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ServerAPI get() {
    return provideInstance(module);
  }

  public static ServerAPI provideInstance(AppModule module) {
    return proxyProvideServer$app_release(module);
  }

  /**
   * create() and the constructor are interchangeable ways to bind the factory to one module.
   */
  public static AppModule_ProvideServer$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideServer$app_releaseFactory(module);
  }

  public static ServerAPI proxyProvideServer$app_release(AppModule instance) {
    // Because that provider method is not marked nullable, a null ServerAPI throws
    // NullPointerException with the given message here.
    return Preconditions.checkNotNull(instance.provideServer$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
