/*
 * Builds NotificationPreferences from whatever DataStore the injected provider yields: get()
 * fetches the store, then the static provideNotificationPreferences passes it to
 * PreferencesModule.INSTANCE and rejects a null result. The provider is typed only as
 * DataStore<Preferences>, so the caller of create() decides which store arrives; this class cannot
 * tell one store from another.
 */
package com.pelnenix.android.playerv2.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.pelnenix.android.playerv2.domain.preferences.NotificationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the notification DataStore into NotificationPreferences through PreferencesModule.
 */
public final class PreferencesModule_ProvideNotificationPreferencesFactory implements Factory<NotificationPreferences> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public PreferencesModule_ProvideNotificationPreferencesFactory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public NotificationPreferences get() {
    // The DataStore is fetched anew on each get(), so how long it lives depends on the provider.
    return provideNotificationPreferences(dataStoreProvider.get());
  }

  public static PreferencesModule_ProvideNotificationPreferencesFactory create(Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PreferencesModule_ProvideNotificationPreferencesFactory(dataStoreProvider);
  }

  public static NotificationPreferences provideNotificationPreferences(DataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideNotificationPreferences(dataStore));
  }
}
