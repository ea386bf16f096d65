/*
 * Supplies the auth preferences DataStore to the dependency graph. get() takes a Context from the
 * held provider and hands it to the static provideAuthDataStore. Nothing is cached here, so each
 * get() reaches PreferencesModule again.
 */
package com.pelnenix.android.playerv2.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the auth DataStore file through PreferencesModule.
 */
public final class PreferencesModule_ProvideAuthDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideAuthDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideAuthDataStore(contextProvider.get());
  }

  public static PreferencesModule_ProvideAuthDataStoreFactory create(Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideAuthDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideAuthDataStore(Context context) {
    // A null from the module throws a NullPointerException here, so it never reaches the class
    // being injected.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideAuthDataStore(context));
  }
}
