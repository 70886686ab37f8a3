/*
 * Dagger factory for the AAShoppingCar binding: get() and provideInstance() both end in
 * proxyProvideAAShoppingCar$app_release, which calls the provider method on the stored AppModule.
 * The module is fixed at construction, and each get() call reaches the module method again.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.models.AAShoppingCar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAAShoppingCar$app_releaseFactory implements Factory<AAShoppingCar> {
  private final AppModule module;

  public AppModule_ProvideAAShoppingCar$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AAShoppingCar get() {
    return provideInstance(module);
  }

  public static AAShoppingCar provideInstance(AppModule module) {
    return proxyProvideAAShoppingCar$app_release(module);
  }

  public static AppModule_ProvideAAShoppingCar$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideAAShoppingCar$app_releaseFactory(module);
  }

  public static AAShoppingCar proxyProvideAAShoppingCar$app_release(AppModule instance) {
    // The provider method is not nullable, so a null result throws NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(instance.provideAAShoppingCar$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
