/*
 * Supplies the notification preferences DataStore to the dependency graph. get() takes a Context
 * from the held provider on every call and passes it to the static provideNotificationDataStore,
 * so this class keeps no DataStore between calls.
 */
package com.pelnenix.android.playerv2.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the notification DataStore file through PreferencesModule.
 */
public final class PreferencesModule_ProvideNotificationDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideNotificationDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideNotificationDataStore(contextProvider.get());
  }

  public static PreferencesModule_ProvideNotificationDataStoreFactory create(Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideNotificationDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideNotificationDataStore(Context context) {
    // The static form lets a caller that already holds a Context skip the provider; a null from
    // the module still throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideNotificationDataStore(context));
  }
}
