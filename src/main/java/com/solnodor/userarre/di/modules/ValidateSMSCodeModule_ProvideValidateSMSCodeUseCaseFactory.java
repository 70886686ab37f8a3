/*
 * get() passes the module and the single ServerAPI provider to provideInstance, which resolves the
 * provider and calls proxyProvideValidateSMSCodeUseCase. That method invokes the module and
 * rejects a null result. No result is stored, so each get() calls the module method again.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.validatecode.ValidateSMSCodeUseCase;
import com.solnodor.userarre.common.server.implementation.ServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ValidateSMSCodeUseCase through the module's provideValidateSMSCodeUseCase, which
 * needs only the server API.
 */
public final class ValidateSMSCodeModule_ProvideValidateSMSCodeUseCaseFactory implements Factory<ValidateSMSCodeUseCase> {
  private final ValidateSMSCodeModule module;

  /**
   * Resolved only inside provideInstance, never in the constructor.
   */
  private final Provider<ServerAPI> serverProvider;

  public ValidateSMSCodeModule_ProvideValidateSMSCodeUseCaseFactory(ValidateSMSCodeModule module,
      Provider<ServerAPI> serverProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
  }

  @Override
  public ValidateSMSCodeUseCase get() {
    return provideInstance(module, serverProvider);
  }

  public static ValidateSMSCodeUseCase provideInstance(ValidateSMSCodeModule module,
      Provider<ServerAPI> serverProvider) {
    return proxyProvideValidateSMSCodeUseCase(module, serverProvider.get());
  }

  public static ValidateSMSCodeModule_ProvideValidateSMSCodeUseCaseFactory create(
      ValidateSMSCodeModule module, Provider<ServerAPI> serverProvider) {
    // Static equivalent of the constructor, taking the same module and provider.
    return new ValidateSMSCodeModule_ProvideValidateSMSCodeUseCaseFactory(module, serverProvider);
  }

  public static ValidateSMSCodeUseCase proxyProvideValidateSMSCodeUseCase(ValidateSMSCodeModule instance,
      ServerAPI server) {
    // A null from provideValidateSMSCodeUseCase raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideValidateSMSCodeUseCase(server), "Cannot return null from a non-@Nullable @Provides method");
  }
}
