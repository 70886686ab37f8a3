/*
 * Supplies a LoginViewModelFactory that combines a LoginUseCase, a MainUseCase and a Context.
 * get() passes the providers to provideInstance, which resolves them in that order and gives the
 * values to proxyProvideLoginViewModelFactory. That method calls
 * LoginModule.provideLoginViewModelFactory and turns a null result into an exception. Because
 * nothing is cached, every get() resolves both use cases anew. Two view-model factories from this
 * class may therefore hold different use-case objects unless those providers cache.
 */
package com.solnodor.userarre.di.modules;

import android.content.Context;

import com.solnodor.userarre.common.domain.login.LoginUseCase;
import com.solnodor.userarre.common.domain.main.MainUseCase;
import com.solnodor.userarre.di.viewmodels.factory.LoginViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginViewModelFactoryFactory implements Factory<LoginViewModelFactory> {
  private final LoginModule module;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the three providers without calling any of them.
   */
  public LoginModule_ProvideLoginViewModelFactoryFactory(LoginModule module,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginViewModelFactory get() {
    return provideInstance(module, loginUseCaseProvider, mainUseCaseProvider, contextProvider);
  }

  public static LoginViewModelFactory provideInstance(LoginModule module,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider,
      Provider<Context> contextProvider) {
    // Left-to-right evaluation means a failing loginUseCaseProvider stops the main use case and
    // the context from being requested.
    return proxyProvideLoginViewModelFactory(module, loginUseCaseProvider.get(), mainUseCaseProvider.get(), contextProvider.get());
  }

  public static LoginModule_ProvideLoginViewModelFactoryFactory create(LoginModule module,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider,
      Provider<Context> contextProvider) {
    return new LoginModule_ProvideLoginViewModelFactoryFactory(module, loginUseCaseProvider, mainUseCaseProvider, contextProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the message below on a null return.
   */
  public static LoginViewModelFactory proxyProvideLoginViewModelFactory(LoginModule instance,
      LoginUseCase loginUseCase, MainUseCase mainUseCase, Context context) {
    return Preconditions.checkNotNull(instance.provideLoginViewModelFactory(loginUseCase, mainUseCase, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
