/*
 * Dagger factory for the Context binding: it fetches the App from its provider and passes it to
 * AppModule's provideContext$app_release, returning whatever Context that method gives back.
 */
package com.solnodor.userarre.di.modules;

import android.content.Context;

import com.solnodor.userarre.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContext$app_releaseFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> applicationProvider;

  public AppModule_ProvideContext$app_releaseFactory(AppModule module,
      Provider<App> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(AppModule module, Provider<App> applicationProvider) {
    // The App is resolved on every call before the module method runs, since the method takes it
    // as its argument.
    return proxyProvideContext$app_release(module, applicationProvider.get());
  }

  public static AppModule_ProvideContext$app_releaseFactory create(AppModule module,
      Provider<App> applicationProvider) {
    return new AppModule_ProvideContext$app_releaseFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext$app_release(AppModule instance, App application) {
    // A null Context from the module method fails here with NullPointerException rather than
    // reaching an injection site.
    return Preconditions.checkNotNull(instance.provideContext$app_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
