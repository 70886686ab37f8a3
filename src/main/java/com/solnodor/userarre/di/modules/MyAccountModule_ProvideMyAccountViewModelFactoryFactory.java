/*
 * Builds a MyAccountViewModelFactory from a LoginUseCase, a MainUseCase and an AASession through
 * MyAccountModule.provideMyAccountViewModelFactory. The two use-case providers hold the types that
 * MyAccountModule_ProvideLoginUseCaseFactory and MyAccountModule_ProvideMainUseCaseFactory return.
 * If they are backed by those factories, each get() here builds both use cases anew. Control
 * passes through get(), then provideInstance, then proxyProvideMyAccountViewModelFactory, and only
 * the last one touches the module.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.login.LoginUseCase;
import com.solnodor.userarre.common.domain.main.MainUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.di.viewmodels.factory.MyAccountViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideMyAccountViewModelFactoryFactory implements Factory<MyAccountViewModelFactory> {
  private final MyAccountModule module;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  /**
   * The session also reaches the use cases through their own factories, so the view-model factory
   * and the use cases see the same AASession only if this provider returns a shared one.
   */
  private final Provider<AASession> sessionProvider;

  public MyAccountModule_ProvideMyAccountViewModelFactoryFactory(MyAccountModule module,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider,
      Provider<AASession> sessionProvider) {
    this.module = module;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MyAccountViewModelFactory get() {
    return provideInstance(module, loginUseCaseProvider, mainUseCaseProvider, sessionProvider);
  }

  public static MyAccountViewModelFactory provideInstance(MyAccountModule module,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider,
      Provider<AASession> sessionProvider) {
    // The login use case is resolved first, then main, then session, and a failure in any of them
    // aborts before the module method runs.
    return proxyProvideMyAccountViewModelFactory(module, loginUseCaseProvider.get(), mainUseCaseProvider.get(), sessionProvider.get());
  }

  public static MyAccountModule_ProvideMyAccountViewModelFactoryFactory create(
      MyAccountModule module, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<MainUseCase> mainUseCaseProvider, Provider<AASession> sessionProvider) {
    return new MyAccountModule_ProvideMyAccountViewModelFactoryFactory(module, loginUseCaseProvider, mainUseCaseProvider, sessionProvider);
  }

  public static MyAccountViewModelFactory proxyProvideMyAccountViewModelFactory(
      MyAccountModule instance, LoginUseCase loginUseCase, MainUseCase mainUseCase,
      AASession session) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMyAccountViewModelFactory(loginUseCase, mainUseCase, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
