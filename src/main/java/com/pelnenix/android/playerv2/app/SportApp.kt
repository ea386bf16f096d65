/*
 * Application entry point that creates the notification channel where supported and plants
 * Timber's debug logging tree.
 */
package com.pelnenix.android.playerv2.app

import android.os.Build
import com.pelnenix.android.playerv2.notifications.createNotificationChannel
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class SportApp : Hilt_SportApp() {

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        setupTimber()
    }

    private fun setupTimber() {
        Timber.plant(Timber.DebugTree())
    }
}
