/*
 * Fills the three use-case fields of an existing NotificationService instead of constructing one.
 * The three providers are captured when the injector is built. injectMembers asks each provider
 * for a value and assigns it through the matching static inject method. Those static methods write
 * the service's fields directly, so the fields must stay accessible from this package. Each static
 * method can also be called alone to set a single field.
 */
package com.pelnenix.android.playerv2.notifications;

import com.pelnenix.android.playerv2.domain.usecase.notifications.SaveNotificationUseCase;
import com.pelnenix.android.playerv2.domain.usecase.notifications.SaveNotificationsTokenUseCase;
import com.pelnenix.android.playerv2.domain.usecase.notifications.SendNotificationsTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<SaveNotificationUseCase> saveNotificationUseCaseProvider;

  private final Provider<SaveNotificationsTokenUseCase> saveTokenUseCaseProvider;

  private final Provider<SendNotificationsTokenUseCase> sendNotificationsTokenUseCaseProvider;

  public NotificationService_MembersInjector(
      Provider<SaveNotificationUseCase> saveNotificationUseCaseProvider,
      Provider<SaveNotificationsTokenUseCase> saveTokenUseCaseProvider,
      Provider<SendNotificationsTokenUseCase> sendNotificationsTokenUseCaseProvider) {
    this.saveNotificationUseCaseProvider = saveNotificationUseCaseProvider;
    this.saveTokenUseCaseProvider = saveTokenUseCaseProvider;
    this.sendNotificationsTokenUseCaseProvider = sendNotificationsTokenUseCaseProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<NotificationService> create(
      Provider<SaveNotificationUseCase> saveNotificationUseCaseProvider,
      Provider<SaveNotificationsTokenUseCase> saveTokenUseCaseProvider,
      Provider<SendNotificationsTokenUseCase> sendNotificationsTokenUseCaseProvider) {
    return new NotificationService_MembersInjector(saveNotificationUseCaseProvider, saveTokenUseCaseProvider, sendNotificationsTokenUseCaseProvider);
  }

  /**
   * Fields are set in a fixed order: saved notification, then saved token, then sent token. If a
   * provider throws, the fields after it keep whatever value they held before.
   */
  @Override
  public void injectMembers(NotificationService instance) {
    injectSaveNotificationUseCase(instance, saveNotificationUseCaseProvider.get());
    injectSaveTokenUseCase(instance, saveTokenUseCaseProvider.get());
    injectSendNotificationsTokenUseCase(instance, sendNotificationsTokenUseCaseProvider.get());
  }

  public static void injectSaveNotificationUseCase(NotificationService instance,
      SaveNotificationUseCase saveNotificationUseCase) {
    // This is a plain field write with no null check, so passing null leaves the service without
    // this use case.
    instance.saveNotificationUseCase = saveNotificationUseCase;
  }

  public static void injectSaveTokenUseCase(NotificationService instance,
      SaveNotificationsTokenUseCase saveTokenUseCase) {
    // The field is named saveTokenUseCase while its type is SaveNotificationsTokenUseCase.
    // Renaming the field means updating this assignment too.
    instance.saveTokenUseCase = saveTokenUseCase;
  }

  public static void injectSendNotificationsTokenUseCase(NotificationService instance,
      SendNotificationsTokenUseCase sendNotificationsTokenUseCase) {
    instance.sendNotificationsTokenUseCase = sendNotificationsTokenUseCase;
  }
}
