/*
 * Builds WebViewModel instances for Dagger. The factory keeps one Provider per constructor
 * argument, and get() asks each provider for a value at call time and hands the five values to
 * newInstance, which calls the WebViewModel constructor. create() only wraps a set of providers in
 * a new factory. newInstance can also be called on its own when the values are already in hand.
 */
package com.pelnenix.android.playerv2.presentation.web;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.pelnenix.android.playerv2.domain.usecase.auth.LogOutUseCase;
import com.pelnenix.android.playerv2.domain.usecase.notifications.CollectUnreadNotificationsAvailabilityUseCase;
import com.pelnenix.android.playerv2.domain.usecase.notifications.UpdateNotificationSeenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  /**
   * Providers are stored as they are, not resolved, so nothing is looked up until get() runs.
   */
  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<UpdateNotificationSeenUseCase> updateNotificationSeenUseCaseProvider;

  private final Provider<CollectUnreadNotificationsAvailabilityUseCase> collectUnreadNotificationsAvailabilityUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WebViewModel_Factory(Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<UpdateNotificationSeenUseCase> updateNotificationSeenUseCaseProvider,
      Provider<CollectUnreadNotificationsAvailabilityUseCase> collectUnreadNotificationsAvailabilityUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.updateNotificationSeenUseCaseProvider = updateNotificationSeenUseCaseProvider;
    this.collectUnreadNotificationsAvailabilityUseCaseProvider = collectUnreadNotificationsAvailabilityUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WebViewModel get() {
    // Each call queries all five providers again, so whether the view model shares instances with
    // others depends on how each provider is scoped. The argument order must match newInstance's
    // parameter list.
    return newInstance(logOutUseCaseProvider.get(), updateNotificationSeenUseCaseProvider.get(), collectUnreadNotificationsAvailabilityUseCaseProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that stores the given providers without querying any of them.
   */
  public static WebViewModel_Factory create(
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<UpdateNotificationSeenUseCase> updateNotificationSeenUseCaseProvider,
      Provider<CollectUnreadNotificationsAvailabilityUseCase> collectUnreadNotificationsAvailabilityUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WebViewModel_Factory(logOutUseCaseProvider, updateNotificationSeenUseCaseProvider, collectUnreadNotificationsAvailabilityUseCaseProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model straight from resolved values, skipping the providers; get() ends
   * here after resolving them.
   */
  public static WebViewModel newInstance(LogOutUseCase logOutUseCase,
      UpdateNotificationSeenUseCase updateNotificationSeenUseCase,
      CollectUnreadNotificationsAvailabilityUseCase collectUnreadNotificationsAvailabilityUseCase,
      Context context, SavedStateHandle savedStateHandle) {
    return new WebViewModel(logOutUseCase, updateNotificationSeenUseCase, collectUnreadNotificationsAvailabilityUseCase, context, savedStateHandle);
  }
}
