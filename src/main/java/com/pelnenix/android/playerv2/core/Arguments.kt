/*
 * Groups string key constants for seed, email, notification and player home link values.
 */
package com.pelnenix.android.playerv2.core

object Arguments {
    const val SEED = "seed"
    const val EMAIL = "email"

    const val NOTIFICATION_ID = "notification_id"
    const val FROM_NOTIFICATION = "from_notification"

    const val PLAYER_HOME_LINK = "player_home_link"
}
