/*
 * Creates two separate Preferences DataStores, one for auth and one for notification settings, and
 * wraps each in its domain preferences implementation. Both stores have the type
 * DataStore<Preferences>, so the two qualifiers route each file to the right wrapper. Without
 * them, Hilt would report a duplicate binding.
 */
package com.pelnenix.android.playerv2.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.pelnenix.android.playerv2.data.preferences.AuthPreferencesImpl
import com.pelnenix.android.playerv2.data.preferences.NotificationPreferencesImpl
import com.pelnenix.android.playerv2.domain.preferences.AuthPreferences
import com.pelnenix.android.playerv2.domain.preferences.NotificationPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PreferencesModule {

    /**
     * preferencesDataStoreFile turns these names into files under the app's datastore directory,
     * so renaming either constant leaves earlier saved values behind in the old file.
     */
    private const val AUTH_DATASTORE_NAME = "auth_data_store_name"
    private const val NOTIFICATION_DATASTORE_NAME = "notification_data_store_name"

    /**
     * Singleton scope matters here because DataStore allows only one active instance per file and
     * throws if a second one is opened on the same file.
     */
    @Provides
    @Singleton
    @AuthPreferencesDataStore
    fun provideAuthDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> {
        return PreferenceDataStoreFactory.create(
            produceFile = {
                context.preferencesDataStoreFile(AUTH_DATASTORE_NAME)
            }
        )
    }

    @Singleton
    @Provides
    fun provideAuthPreferences(
        @AuthPreferencesDataStore dataStore: DataStore<Preferences>
    ): AuthPreferences {
        return AuthPreferencesImpl(dataStore)
    }

    @Provides
    @Singleton
    @NotificationsPreferencesDataStore
    fun provideNotificationDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> {
        return PreferenceDataStoreFactory.create(
            produceFile = {
                context.preferencesDataStoreFile(NOTIFICATION_DATASTORE_NAME)
            }
        )
    }

    @Singleton
    @Provides
    fun provideNotificationPreferences(
        @NotificationsPreferencesDataStore dataStore: DataStore<Preferences>
    ): NotificationPreferences {
        return NotificationPreferencesImpl(dataStore)
    }
}
