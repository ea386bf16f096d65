/*
 * Holds the optional seed as a flow, with suspended get, set and clear.
 */
package com.pelnenix.android.playerv2.domain.preferences

import kotlinx.coroutines.flow.Flow

interface AuthPreferences {
    val seed: Flow<String?>
    suspend fun getSeed(): String?
    suspend fun setSeed(seed: String)
    suspend fun clearSeed()
}
