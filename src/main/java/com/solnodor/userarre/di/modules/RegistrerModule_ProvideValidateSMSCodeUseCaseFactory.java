/*
 * Supplies a ValidateSMSCodeUseCase built by RegistrerModule.provideValidateSMSCodeUseCase from a
 * ServerAPI alone. get() forwards to provideInstance, which resolves the server and calls
 * proxyProvideValidateSMSCodeUseCase. Each get() asks the module afresh.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.validatecode.ValidateSMSCodeUseCase;
import com.solnodor.userarre.common.server.implementation.ServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrerModule_ProvideValidateSMSCodeUseCaseFactory implements Factory<ValidateSMSCodeUseCase> {
  private final RegistrerModule module;

  private final Provider<ServerAPI> serverProvider;

  public RegistrerModule_ProvideValidateSMSCodeUseCaseFactory(RegistrerModule module,
      Provider<ServerAPI> serverProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
  }

  @Override
  public ValidateSMSCodeUseCase get() {
    return provideInstance(module, serverProvider);
  }

  public static ValidateSMSCodeUseCase provideInstance(RegistrerModule module,
      Provider<ServerAPI> serverProvider) {
    // The server is taken from its provider on each call and is never stored in this factory.
    return proxyProvideValidateSMSCodeUseCase(module, serverProvider.get());
  }

  public static RegistrerModule_ProvideValidateSMSCodeUseCaseFactory create(
      RegistrerModule module, Provider<ServerAPI> serverProvider) {
    return new RegistrerModule_ProvideValidateSMSCodeUseCaseFactory(module, serverProvider);
  }

  public static ValidateSMSCodeUseCase proxyProvideValidateSMSCodeUseCase(RegistrerModule instance,
      ServerAPI server) {
    // Rejects a null module result by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideValidateSMSCodeUseCase(server), "Cannot return null from a non-@Nullable @Provides method");
  }
}
