/*
 * Creates SignInViewModel instances from providers of a sign-in use case and an FCM token use
 * case. get() resolves both providers and passes the results to newInstance. The static create()
 * and newInstance() let callers build the factory or the view model directly.
 */
package com.pelnenix.android.playerv2.presentation.sign_in;

import com.pelnenix.android.playerv2.domain.usecase.auth.SignInUseCase;
import com.pelnenix.android.playerv2.domain.usecase.notifications.GetFcmTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<GetFcmTokenUseCase> getFcmTokenUseCaseProvider;

  public SignInViewModel_Factory(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetFcmTokenUseCase> getFcmTokenUseCaseProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.getFcmTokenUseCaseProvider = getFcmTokenUseCaseProvider;
  }

  @Override
  public SignInViewModel get() {
    // Arguments go in the order the constructor expects: the sign-in use case first, the token use
    // case second.
    return newInstance(signInUseCaseProvider.get(), getFcmTokenUseCaseProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetFcmTokenUseCase> getFcmTokenUseCaseProvider) {
    return new SignInViewModel_Factory(signInUseCaseProvider, getFcmTokenUseCaseProvider);
  }

  public static SignInViewModel newInstance(SignInUseCase signInUseCase,
      GetFcmTokenUseCase getFcmTokenUseCase) {
    return new SignInViewModel(signInUseCase, getFcmTokenUseCase);
  }
}
