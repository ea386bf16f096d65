/*
 * Creates HomeViewModel instances for Dagger from eight dependencies: seven domain use cases and a
 * SavedStateHandle. The use cases cover log-out, home links, notification tokens, seed
 * verification, club players, seeds and unread-notification availability. The constructor only
 * stores one Provider per dependency, and nothing is resolved until get() runs. get() pulls a
 * value from each provider and forwards them to newInstance, the only place the HomeViewModel
 * constructor is called here.
 */
package com.pelnenix.android.playerv2.presentation.home;

import androidx.lifecycle.SavedStateHandle;

import com.pelnenix.android.playerv2.domain.usecase.auth.GetSeedUseCase;
import com.pelnenix.android.playerv2.domain.usecase.auth.LogOutUseCase;
import com.pelnenix.android.playerv2.domain.usecase.auth.VerifyBySeedUseCase;
import com.pelnenix.android.playerv2.domain.usecase.notifications.CollectUnreadNotificationsAvailabilityUseCase;
import com.pelnenix.android.playerv2.domain.usecase.notifications.SendNotificationsTokenUseCase;
import com.pelnenix.android.playerv2.domain.usecase.players.GetClubPlayersUseCase;
import com.pelnenix.android.playerv2.domain.usecase.players.GetPlayerHomeLinkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * There is one provider field per HomeViewModel constructor parameter, kept in the same order as
   * that parameter list.
   */
  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<GetPlayerHomeLinkUseCase> getPlayerHomeLinkUseCaseProvider;

  private final Provider<SendNotificationsTokenUseCase> sendNotificationsTokenUseCaseProvider;

  private final Provider<VerifyBySeedUseCase> verifyBySeedUseCaseProvider;

  private final Provider<GetClubPlayersUseCase> getClubPlayersUseCaseProvider;

  private final Provider<GetSeedUseCase> getSeedUseCaseProvider;

  private final Provider<CollectUnreadNotificationsAvailabilityUseCase> collectUnreadNotificationsAvailabilityUseCaseProvider;

  /**
   * Unlike the other seven dependencies, this one is an androidx lifecycle type rather than a
   * domain use case.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HomeViewModel_Factory(Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<GetPlayerHomeLinkUseCase> getPlayerHomeLinkUseCaseProvider,
      Provider<SendNotificationsTokenUseCase> sendNotificationsTokenUseCaseProvider,
      Provider<VerifyBySeedUseCase> verifyBySeedUseCaseProvider,
      Provider<GetClubPlayersUseCase> getClubPlayersUseCaseProvider,
      Provider<GetSeedUseCase> getSeedUseCaseProvider,
      Provider<CollectUnreadNotificationsAvailabilityUseCase> collectUnreadNotificationsAvailabilityUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.getPlayerHomeLinkUseCaseProvider = getPlayerHomeLinkUseCaseProvider;
    this.sendNotificationsTokenUseCaseProvider = sendNotificationsTokenUseCaseProvider;
    this.verifyBySeedUseCaseProvider = verifyBySeedUseCaseProvider;
    this.getClubPlayersUseCaseProvider = getClubPlayersUseCaseProvider;
    this.getSeedUseCaseProvider = getSeedUseCaseProvider;
    this.collectUnreadNotificationsAvailabilityUseCaseProvider = collectUnreadNotificationsAvailabilityUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are queried left to right in constructor order on every call. Each get() therefore
    // yields a new HomeViewModel with freshly requested dependencies. If any provider throws, the
    // providers after it are not called and no view model is built.
    return newInstance(logOutUseCaseProvider.get(), getPlayerHomeLinkUseCaseProvider.get(), sendNotificationsTokenUseCaseProvider.get(), verifyBySeedUseCaseProvider.get(), getClubPlayersUseCaseProvider.get(), getSeedUseCaseProvider.get(), collectUnreadNotificationsAvailabilityUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so wiring code can obtain the factory
   * without naming the constructor.
   */
  public static HomeViewModel_Factory create(Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<GetPlayerHomeLinkUseCase> getPlayerHomeLinkUseCaseProvider,
      Provider<SendNotificationsTokenUseCase> sendNotificationsTokenUseCaseProvider,
      Provider<VerifyBySeedUseCase> verifyBySeedUseCaseProvider,
      Provider<GetClubPlayersUseCase> getClubPlayersUseCaseProvider,
      Provider<GetSeedUseCase> getSeedUseCaseProvider,
      Provider<CollectUnreadNotificationsAvailabilityUseCase> collectUnreadNotificationsAvailabilityUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeViewModel_Factory(logOutUseCaseProvider, getPlayerHomeLinkUseCaseProvider, sendNotificationsTokenUseCaseProvider, verifyBySeedUseCaseProvider, getClubPlayersUseCaseProvider, getSeedUseCaseProvider, collectUnreadNotificationsAvailabilityUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from already resolved values, with parameters in the same order as the
   * providers in get(). Adding a dependency to HomeViewModel requires updating the field, the
   * constructor, create(), get() and this signature together.
   */
  public static HomeViewModel newInstance(LogOutUseCase logOutUseCase,
      GetPlayerHomeLinkUseCase getPlayerHomeLinkUseCase,
      SendNotificationsTokenUseCase sendNotificationsTokenUseCase,
      VerifyBySeedUseCase verifyBySeedUseCase, GetClubPlayersUseCase getClubPlayersUseCase,
      GetSeedUseCase getSeedUseCase,
      CollectUnreadNotificationsAvailabilityUseCase collectUnreadNotificationsAvailabilityUseCase,
      SavedStateHandle savedStateHandle) {
    return new HomeViewModel(logOutUseCase, getPlayerHomeLinkUseCase, sendNotificationsTokenUseCase, verifyBySeedUseCase, getClubPlayersUseCase, getSeedUseCase, collectUnreadNotificationsAvailabilityUseCase, savedStateHandle);
  }
}
