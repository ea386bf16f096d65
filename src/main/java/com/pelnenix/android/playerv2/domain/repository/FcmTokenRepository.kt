/*
 * Refreshes or deletes the push token; LogOutUseCase calls deleteToken when logging out.
 */
package com.pelnenix.android.playerv2.domain.repository

interface FcmTokenRepository {
    suspend fun refreshToken(): String
    suspend fun deleteToken()
}
