/*
 * Creates SplashViewModel instances from providers of a seed use case and a log-out use case.
 * get() resolves both providers on every call and forwards them to newInstance, which is the only
 * place the constructor is called.
 */
package com.pelnenix.android.playerv2.presentation.splash;

import com.pelnenix.android.playerv2.domain.usecase.auth.GetSeedUseCase;
import com.pelnenix.android.playerv2.domain.usecase.auth.LogOutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GetSeedUseCase> getSeedUseCaseProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  public SplashViewModel_Factory(Provider<GetSeedUseCase> getSeedUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider) {
    this.getSeedUseCaseProvider = getSeedUseCaseProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Nothing is cached here, so two calls to get() build two distinct view model objects.
    return newInstance(getSeedUseCaseProvider.get(), logOutUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<GetSeedUseCase> getSeedUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider) {
    return new SplashViewModel_Factory(getSeedUseCaseProvider, logOutUseCaseProvider);
  }

  public static SplashViewModel newInstance(GetSeedUseCase getSeedUseCase,
      LogOutUseCase logOutUseCase) {
    return new SplashViewModel(getSeedUseCase, logOutUseCase);
  }
}
