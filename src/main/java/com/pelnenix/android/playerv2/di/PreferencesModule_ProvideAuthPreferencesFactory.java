/*
 * Supplies AuthPreferences by passing the preferences DataStore from its provider to the module's
 * provideAuthPreferences. The factory stores only the provider, so each get() reads the DataStore
 * and calls the module again; whether that yields one shared DataStore is up to the provider. A
 * null AuthPreferences from the module throws a NullPointerException.
 */
package com.pelnenix.android.playerv2.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.pelnenix.android.playerv2.domain.preferences.AuthPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideAuthPreferencesFactory implements Factory<AuthPreferences> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public PreferencesModule_ProvideAuthPreferencesFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AuthPreferences get() {
    return provideAuthPreferences(dataStoreProvider.get());
  }

  public static PreferencesModule_ProvideAuthPreferencesFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PreferencesModule_ProvideAuthPreferencesFactory(dataStoreProvider);
  }

  public static AuthPreferences provideAuthPreferences(DataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideAuthPreferences(dataStore));
  }
}
