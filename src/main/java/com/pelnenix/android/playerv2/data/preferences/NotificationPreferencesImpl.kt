/*
 * Keeps a single string token in a Preferences DataStore, offering it both as a stream and as
 * one-shot reads, writes and removal. All four members build the same key from TOKEN_KEY, so they
 * always touch the same entry.
 */
package com.pelnenix.android.playerv2.data.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.pelnenix.android.playerv2.domain.preferences.NotificationPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class NotificationPreferencesImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : NotificationPreferences {

    override val token: Flow<String?>
        get() = dataStore.data.map {
            val key = stringPreferencesKey(TOKEN_KEY)
            it[key]
        }

    /**
     * Reads only the first emitted snapshot, and yields null when the key is missing or the data
     * flow completes without emitting.
     */
    override suspend fun getToken(): String? = dataStore.data.firstOrNull()?.get(stringPreferencesKey(TOKEN_KEY))

    /**
     * The trailing .let { } drops the Preferences that edit returns, so the function returns Unit.
     */
    override suspend fun setToken(token: String) = dataStore.edit {
        it[stringPreferencesKey(TOKEN_KEY)] = token
    }.let { }

    override suspend fun clearToken() = dataStore.edit {
        it.remove(stringPreferencesKey(TOKEN_KEY))
    }.let { }

    private companion object {
        const val TOKEN_KEY = "token_key"
    }
}
