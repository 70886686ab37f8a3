/*
 * Supplies a MainViewModelFactory from a MainUseCase and a Context via
 * MainModule.provideMainViewModelFactory. get() hands the two providers to provideInstance, which
 * resolves the use case, then the context. It passes both to proxyProvideMainViewModelFactory,
 * where the module is called and a null result is rejected. Each get() repeats this, so a new use
 * case may be requested every time unless mainUseCaseProvider caches.
 */
package com.solnodor.userarre.di.modules;

import android.content.Context;

import com.solnodor.userarre.common.domain.main.MainUseCase;
import com.solnodor.userarre.di.viewmodels.factory.MainViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainViewModelFactoryFactory implements Factory<MainViewModelFactory> {
  private final MainModule module;

  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideMainViewModelFactoryFactory(MainModule module,
      Provider<MainUseCase> mainUseCaseProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainViewModelFactory get() {
    return provideInstance(module, mainUseCaseProvider, contextProvider);
  }

  public static MainViewModelFactory provideInstance(MainModule module,
      Provider<MainUseCase> mainUseCaseProvider, Provider<Context> contextProvider) {
    return proxyProvideMainViewModelFactory(module, mainUseCaseProvider.get(), contextProvider.get());
  }

  public static MainModule_ProvideMainViewModelFactoryFactory create(MainModule module,
      Provider<MainUseCase> mainUseCaseProvider, Provider<Context> contextProvider) {
    return new MainModule_ProvideMainViewModelFactoryFactory(module, mainUseCaseProvider, contextProvider);
  }

  /**
   * Throws a NullPointerException with the message below when provideMainViewModelFactory returns
   * null. Callers that already hold resolved values can call it directly.
   */
  public static MainViewModelFactory proxyProvideMainViewModelFactory(MainModule instance,
      MainUseCase mainUseCase, Context context) {
    return Preconditions.checkNotNull(instance.provideMainViewModelFactory(mainUseCase, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
