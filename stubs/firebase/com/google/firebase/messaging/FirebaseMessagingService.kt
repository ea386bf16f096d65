// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a Service that hands each
// intent it is started with to handleIntent, as the messaging SDK delivers a message.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleIntent(intent)
        return START_NOT_STICKY
    }

    /**
     * Does nothing here, unlike the SDK's.
     */
    open fun handleIntent(intent: Intent?) {}

    open fun onNewToken(token: String) {}
}
