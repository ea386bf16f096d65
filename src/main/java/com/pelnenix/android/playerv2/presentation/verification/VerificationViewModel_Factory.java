/*
 * Creates VerificationViewModel instances from six providers: two verification use cases, an FCM
 * token use case, two player use cases and a SavedStateHandle. get() resolves every provider on
 * each call and passes the values to newInstance in constructor order. The static create() and
 * newInstance() build the factory or the view model directly.
 */
package com.pelnenix.android.playerv2.presentation.verification;

import androidx.lifecycle.SavedStateHandle;

import com.pelnenix.android.playerv2.domain.usecase.auth.VerifyByPinUseCase;
import com.pelnenix.android.playerv2.domain.usecase.auth.VerifyBySeedUseCase;
import com.pelnenix.android.playerv2.domain.usecase.notifications.GetFcmTokenUseCase;
import com.pelnenix.android.playerv2.domain.usecase.players.GetFirstPlayerLinkUseCase;
import com.pelnenix.android.playerv2.domain.usecase.players.GetPlayersCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  private final Provider<VerifyByPinUseCase> verifyByPinUseCaseProvider;

  private final Provider<VerifyBySeedUseCase> verifyBySeedUseCaseProvider;

  private final Provider<GetFcmTokenUseCase> getFcmTokenUseCaseProvider;

  private final Provider<GetPlayersCountUseCase> getPlayersCountUseCaseProvider;

  private final Provider<GetFirstPlayerLinkUseCase> getFirstPlayerHomeLinkUseCaseProvider;

  /**
   * The SavedStateHandle is supplied through a provider like the use cases, so each view model
   * receives whatever handle that provider returns at creation time.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  public VerificationViewModel_Factory(Provider<VerifyByPinUseCase> verifyByPinUseCaseProvider,
      Provider<VerifyBySeedUseCase> verifyBySeedUseCaseProvider,
      Provider<GetFcmTokenUseCase> getFcmTokenUseCaseProvider,
      Provider<GetPlayersCountUseCase> getPlayersCountUseCaseProvider,
      Provider<GetFirstPlayerLinkUseCase> getFirstPlayerHomeLinkUseCaseProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.verifyByPinUseCaseProvider = verifyByPinUseCaseProvider;
    this.verifyBySeedUseCaseProvider = verifyBySeedUseCaseProvider;
    this.getFcmTokenUseCaseProvider = getFcmTokenUseCaseProvider;
    this.getPlayersCountUseCaseProvider = getPlayersCountUseCaseProvider;
    this.getFirstPlayerHomeLinkUseCaseProvider = getFirstPlayerHomeLinkUseCaseProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public VerificationViewModel get() {
    // Providers are resolved left to right in constructor order, and if any of them throws, no
    // view model is built. All six argument types differ, so a reordering mistake here fails to
    // compile.
    return newInstance(verifyByPinUseCaseProvider.get(), verifyBySeedUseCaseProvider.get(), getFcmTokenUseCaseProvider.get(), getPlayersCountUseCaseProvider.get(), getFirstPlayerHomeLinkUseCaseProvider.get(), stateHandleProvider.get());
  }

  public static VerificationViewModel_Factory create(
      Provider<VerifyByPinUseCase> verifyByPinUseCaseProvider,
      Provider<VerifyBySeedUseCase> verifyBySeedUseCaseProvider,
      Provider<GetFcmTokenUseCase> getFcmTokenUseCaseProvider,
      Provider<GetPlayersCountUseCase> getPlayersCountUseCaseProvider,
      Provider<GetFirstPlayerLinkUseCase> getFirstPlayerHomeLinkUseCaseProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    // The six providers are taken in the same order as the constructor, and callers passing them
    // by position must match that order.
    return new VerificationViewModel_Factory(verifyByPinUseCaseProvider, verifyBySeedUseCaseProvider, getFcmTokenUseCaseProvider, getPlayersCountUseCaseProvider, getFirstPlayerHomeLinkUseCaseProvider, stateHandleProvider);
  }

  public static VerificationViewModel newInstance(VerifyByPinUseCase verifyByPinUseCase,
      VerifyBySeedUseCase verifyBySeedUseCase, GetFcmTokenUseCase getFcmTokenUseCase,
      GetPlayersCountUseCase getPlayersCountUseCase,
      GetFirstPlayerLinkUseCase getFirstPlayerHomeLinkUseCase, SavedStateHandle stateHandle) {
    // Builds the view model straight from already resolved values, so it needs no providers.
    return new VerificationViewModel(verifyByPinUseCase, verifyBySeedUseCase, getFcmTokenUseCase, getPlayersCountUseCase, getFirstPlayerHomeLinkUseCase, stateHandle);
  }
}
