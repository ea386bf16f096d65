/*
 * Holds an optional notification token as a flow, with suspended get, set and clear.
 */
package com.pelnenix.android.playerv2.domain.preferences

import kotlinx.coroutines.flow.Flow

interface NotificationPreferences {
    val token: Flow<String?>
    suspend fun getToken(): String?
    suspend fun setToken(token: String)
    suspend fun clearToken()
}
