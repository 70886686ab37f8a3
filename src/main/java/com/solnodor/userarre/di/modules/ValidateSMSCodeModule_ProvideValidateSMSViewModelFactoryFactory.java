/*
 * Assembles a ValidateSMSViewModelFactory from two use cases, a ValidateSMSCodeUseCase and a
 * LoginUseCase, through ValidateSMSCodeModule.provideValidateSMSViewModelFactory. get() forwards
 * to provideInstance, which resolves both providers and passes them to
 * proxyProvideValidateSMSViewModelFactory. That is the one place the module method is called and
 * its result checked for null. Since the use cases arrive through providers, this class does not
 * decide whether they are shared; it only asks for them on each get().
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.login.LoginUseCase;
import com.solnodor.userarre.common.domain.validatecode.ValidateSMSCodeUseCase;
import com.solnodor.userarre.di.viewmodels.factory.ValidateSMSViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidateSMSCodeModule_ProvideValidateSMSViewModelFactoryFactory implements Factory<ValidateSMSViewModelFactory> {
  private final ValidateSMSCodeModule module;

  private final Provider<ValidateSMSCodeUseCase> validateSMSCodeUseCaseProvider;

  /**
   * Resolved after the validation use case provider on each get(), matching the module method's
   * parameter order.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  public ValidateSMSCodeModule_ProvideValidateSMSViewModelFactoryFactory(
      ValidateSMSCodeModule module,
      Provider<ValidateSMSCodeUseCase> validateSMSCodeUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.module = module;
    this.validateSMSCodeUseCaseProvider = validateSMSCodeUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public ValidateSMSViewModelFactory get() {
    return provideInstance(module, validateSMSCodeUseCaseProvider, loginUseCaseProvider);
  }

  public static ValidateSMSViewModelFactory provideInstance(ValidateSMSCodeModule module,
      Provider<ValidateSMSCodeUseCase> validateSMSCodeUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    // Both providers run on each call, the validation use case first, then login.
    return proxyProvideValidateSMSViewModelFactory(module, validateSMSCodeUseCaseProvider.get(), loginUseCaseProvider.get());
  }

  public static ValidateSMSCodeModule_ProvideValidateSMSViewModelFactoryFactory create(
      ValidateSMSCodeModule module,
      Provider<ValidateSMSCodeUseCase> validateSMSCodeUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new ValidateSMSCodeModule_ProvideValidateSMSViewModelFactoryFactory(module, validateSMSCodeUseCaseProvider, loginUseCaseProvider);
  }

  public static ValidateSMSViewModelFactory proxyProvideValidateSMSViewModelFactory(
      ValidateSMSCodeModule instance, ValidateSMSCodeUseCase vsmscuc, LoginUseCase luc) {
    // vsmscuc and luc are passed in the order the module method declares them; a null return
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideValidateSMSViewModelFactory(vsmscuc, luc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
