/*
 * Builds a NotificationsViewModel from a provider of its one use case, so the dependency graph can
 * create the view model on demand. get() resolves the provider and hands the result to
 * newInstance, which is the only place the constructor is called.
 */
package com.pelnenix.android.playerv2.presentation.notifications;

import com.pelnenix.android.playerv2.domain.usecase.notifications.GetNotificationsFlowUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<GetNotificationsFlowUseCase> getNotificationsFlowUseCaseProvider;

  public NotificationsViewModel_Factory(
      Provider<GetNotificationsFlowUseCase> getNotificationsFlowUseCaseProvider) {
    this.getNotificationsFlowUseCaseProvider = getNotificationsFlowUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The provider is asked again on every call, so whether the use case is shared or fresh
    // depends on that provider's scope.
    return newInstance(getNotificationsFlowUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<GetNotificationsFlowUseCase> getNotificationsFlowUseCaseProvider) {
    return new NotificationsViewModel_Factory(getNotificationsFlowUseCaseProvider);
  }

  public static NotificationsViewModel newInstance(
      GetNotificationsFlowUseCase getNotificationsFlowUseCase) {
    return new NotificationsViewModel(getNotificationsFlowUseCase);
  }
}
