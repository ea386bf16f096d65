/*
 * Declares one method by which a NotificationService receives its injected dependencies.
 */
package com.pelnenix.android.playerv2.notifications;

public interface NotificationService_GeneratedInjector {
  void injectNotificationService(NotificationService notificationService);
}
