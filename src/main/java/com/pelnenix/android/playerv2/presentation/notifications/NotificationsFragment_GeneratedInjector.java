/*
 * Declares the single method through which a NotificationsFragment receives its injected
 * dependencies.
 */
package com.pelnenix.android.playerv2.presentation.notifications;

// Injector for NotificationsFragment.
public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
