/*
 * Stores one seed string in a Preferences DataStore under a fixed key, readable as a flow or by a
 * one-off read. The seed property emits again whenever the store changes, while getSeed reads the
 * current snapshot once. setSeed and clearSeed edit the store atomically, and collectors of seed
 * see their changes.
 */
package com.pelnenix.android.playerv2.data.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.pelnenix.android.playerv2.domain.preferences.AuthPreferences

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class AuthPreferencesImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : AuthPreferences {

    override val seed: Flow<String?>
        get() = dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(SEED_KEY)]
        }

    override suspend fun getSeed(): String? {
        val preferencesKey = stringPreferencesKey(SEED_KEY)
        // firstOrNull takes the current snapshot, and an empty flow gives null.
        val preferences = dataStore.data.firstOrNull() ?: return null
        return preferences[preferencesKey]
    }

    override suspend fun setSeed(seed: String) {
        dataStore.edit { mutablePreferences ->
            mutablePreferences[stringPreferencesKey(SEED_KEY)] = seed
        }
    }

    /**
     * Removing the key makes both seed and getSeed report null.
     */
    override suspend fun clearSeed() {
        dataStore.edit { preferences ->
            preferences.remove(stringPreferencesKey(SEED_KEY))
        }
    }

    private companion object {
        const val SEED_KEY = "seed_key"
    }
}
