/*
 * Builds a RegistrerViewModelFactory from a RegistrerUseCase and a ValidateSMSCodeUseCase through
 * RegistrerModule.provideRegistrerViewModelFactory. The two provider types match the outputs of
 * RegistrerModule_ProvideRegistrerUseCaseFactory and
 * RegistrerModule_ProvideValidateSMSCodeUseCaseFactory. When wired to those factories, a single
 * get() here resolves a ServerAPI for each use case and a Context for the registration one.
 * Control flows through get(), then provideInstance, then proxyProvideRegistrerViewModelFactory,
 * and nothing is cached.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.registrer.RegistrerUseCase;
import com.solnodor.userarre.common.domain.validatecode.ValidateSMSCodeUseCase;
import com.solnodor.userarre.di.viewmodels.factory.RegistrerViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrerModule_ProvideRegistrerViewModelFactoryFactory implements Factory<RegistrerViewModelFactory> {
  private final RegistrerModule module;

  private final Provider<RegistrerUseCase> registrerUseCaseProvider;

  private final Provider<ValidateSMSCodeUseCase> validateSMSCodeUseCaseProvider;

  public RegistrerModule_ProvideRegistrerViewModelFactoryFactory(RegistrerModule module,
      Provider<RegistrerUseCase> registrerUseCaseProvider,
      Provider<ValidateSMSCodeUseCase> validateSMSCodeUseCaseProvider) {
    this.module = module;
    this.registrerUseCaseProvider = registrerUseCaseProvider;
    this.validateSMSCodeUseCaseProvider = validateSMSCodeUseCaseProvider;
  }

  @Override
  public RegistrerViewModelFactory get() {
    return provideInstance(module, registrerUseCaseProvider, validateSMSCodeUseCaseProvider);
  }

  public static RegistrerViewModelFactory provideInstance(RegistrerModule module,
      Provider<RegistrerUseCase> registrerUseCaseProvider,
      Provider<ValidateSMSCodeUseCase> validateSMSCodeUseCaseProvider) {
    // The registration use case is resolved before the SMS-code one, so if the first provider
    // throws, the second is never asked.
    return proxyProvideRegistrerViewModelFactory(module, registrerUseCaseProvider.get(), validateSMSCodeUseCaseProvider.get());
  }

  public static RegistrerModule_ProvideRegistrerViewModelFactoryFactory create(
      RegistrerModule module, Provider<RegistrerUseCase> registrerUseCaseProvider,
      Provider<ValidateSMSCodeUseCase> validateSMSCodeUseCaseProvider) {
    return new RegistrerModule_ProvideRegistrerViewModelFactoryFactory(module, registrerUseCaseProvider, validateSMSCodeUseCaseProvider);
  }

  public static RegistrerViewModelFactory proxyProvideRegistrerViewModelFactory(
      RegistrerModule instance, RegistrerUseCase registrerUseCase,
      ValidateSMSCodeUseCase validateSMSCodeUseCase) {
    // A null from the module turns into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRegistrerViewModelFactory(registrerUseCase, validateSMSCodeUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
