/*
 * Wraps Firebase Cloud Messaging to fetch and delete this device's messaging token, suspending
 * until the fetch task completes.
 */
package com.pelnenix.android.playerv2.data.repository

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import com.pelnenix.android.playerv2.domain.repository.FcmTokenRepository
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class FcmTokenRepositoryImpl @Inject constructor(
) : FcmTokenRepository {

    /**
     * Looked up through Firebase.messaging on every access instead of being held in a field.
     */
    private val messaging: FirebaseMessaging
        get() = Firebase.messaging

    override suspend fun refreshToken(): String = messaging.token.await()
    override suspend fun deleteToken() {
        messaging.deleteToken()
    }
}
