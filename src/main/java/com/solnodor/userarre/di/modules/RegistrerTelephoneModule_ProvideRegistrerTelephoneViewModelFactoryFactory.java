/*
 * Creates a RegistrerTelephoneViewModelFactory from a RegistrerUseCase through
 * RegistrerTelephoneModule.provideRegistrerTelephoneViewModelFactory. The use case comes from a
 * provider of the type RegistrerModule_ProvideRegistrerUseCaseFactory returns, so this factory can
 * rely on a use case built by a different module. Calls go get(), then provideInstance, then
 * proxyProvideRegistrerTelephoneViewModelFactory. Each get() yields a fresh result unless the
 * module returns a shared one.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.registrer.RegistrerUseCase;
import com.solnodor.userarre.di.viewmodels.factory.RegistrerTelephoneViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrerTelephoneModule_ProvideRegistrerTelephoneViewModelFactoryFactory implements Factory<RegistrerTelephoneViewModelFactory> {
  private final RegistrerTelephoneModule module;

  private final Provider<RegistrerUseCase> registrerUseCaseProvider;

  public RegistrerTelephoneModule_ProvideRegistrerTelephoneViewModelFactoryFactory(
      RegistrerTelephoneModule module,
      Provider<RegistrerUseCase> registrerUseCaseProvider) {
    this.module = module;
    this.registrerUseCaseProvider = registrerUseCaseProvider;
  }

  @Override
  public RegistrerTelephoneViewModelFactory get() {
    return provideInstance(module, registrerUseCaseProvider);
  }

  public static RegistrerTelephoneViewModelFactory provideInstance(
      RegistrerTelephoneModule module,
      Provider<RegistrerUseCase> registrerUseCaseProvider) {
    // The use case is resolved only here, at request time, so constructing this factory does not
    // build it.
    return proxyProvideRegistrerTelephoneViewModelFactory(module, registrerUseCaseProvider.get());
  }

  public static RegistrerTelephoneModule_ProvideRegistrerTelephoneViewModelFactoryFactory create(
      RegistrerTelephoneModule module,
      Provider<RegistrerUseCase> registrerUseCaseProvider) {
    return new RegistrerTelephoneModule_ProvideRegistrerTelephoneViewModelFactoryFactory(module, registrerUseCaseProvider);
  }

  public static RegistrerTelephoneViewModelFactory proxyProvideRegistrerTelephoneViewModelFactory(
      RegistrerTelephoneModule instance, RegistrerUseCase registrerUseCase) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegistrerTelephoneViewModelFactory(registrerUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
