/*
 * Sign-in plus two verification paths; the verify use cases store each successful string result as
 * the seed.
 */
package com.pelnenix.android.playerv2.domain.repository

interface AuthRepository {
    suspend fun signIn(locale: String, email: String): Boolean
    suspend fun verifyByPin(email: String, pin: String): Result<String>
    suspend fun verifyBySeed(seed: String): Result<String>
}
