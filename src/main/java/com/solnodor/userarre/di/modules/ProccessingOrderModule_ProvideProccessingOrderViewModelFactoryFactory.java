/*
 * Creates a ProccessingOrderViewModelFactory from a ProccessingOrderUseCase using
 * ProccessingOrderModule.provideProccessingOrderViewModelFactory. Its provider field has the type
 * that ProccessingOrderModule_ProvideProccessingOrderUseCaseFactory produces. When the field is
 * wired to that factory, one get() here builds the use case and, through it, asks for a SocketAPI.
 * The path is get(), then provideInstance, then proxyProvideProccessingOrderViewModelFactory, with
 * no caching at any step.
 */
package com.solnodor.userarre.di.modules;

import com.solnodor.userarre.common.domain.processingorder.ProccessingOrderUseCase;
import com.solnodor.userarre.di.viewmodels.factory.ProccessingOrderViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProccessingOrderModule_ProvideProccessingOrderViewModelFactoryFactory implements Factory<ProccessingOrderViewModelFactory> {
  private final ProccessingOrderModule module;

  private final Provider<ProccessingOrderUseCase> proccessingOrderUseCaseProvider;

  public ProccessingOrderModule_ProvideProccessingOrderViewModelFactoryFactory(
      ProccessingOrderModule module,
      Provider<ProccessingOrderUseCase> proccessingOrderUseCaseProvider) {
    this.module = module;
    this.proccessingOrderUseCaseProvider = proccessingOrderUseCaseProvider;
  }

  @Override
  public ProccessingOrderViewModelFactory get() {
    return provideInstance(module, proccessingOrderUseCaseProvider);
  }

  public static ProccessingOrderViewModelFactory provideInstance(ProccessingOrderModule module,
      Provider<ProccessingOrderUseCase> proccessingOrderUseCaseProvider) {
    // The use case is resolved only when a view-model factory is requested, not when this factory
    // is constructed.
    return proxyProvideProccessingOrderViewModelFactory(module, proccessingOrderUseCaseProvider.get());
  }

  public static ProccessingOrderModule_ProvideProccessingOrderViewModelFactoryFactory create(
      ProccessingOrderModule module,
      Provider<ProccessingOrderUseCase> proccessingOrderUseCaseProvider) {
    return new ProccessingOrderModule_ProvideProccessingOrderViewModelFactoryFactory(module, proccessingOrderUseCaseProvider);
  }

  public static ProccessingOrderViewModelFactory proxyProvideProccessingOrderViewModelFactory(
      ProccessingOrderModule instance, ProccessingOrderUseCase proccessingOrderUseCase) {
    // Non-null results pass straight through, and a null from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProccessingOrderViewModelFactory(proccessingOrderUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
