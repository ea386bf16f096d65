/*
 * Declares the Room database that holds players, clubs, the club–player link rows and
 * notifications. It exposes the two DAOs that the rest of the code uses to read and write those
 * tables.
 */
package com.pelnenix.android.playerv2.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.pelnenix.android.playerv2.database.dao.NotificationDao
import com.pelnenix.android.playerv2.database.dao.PlayerDao
import com.pelnenix.android.playerv2.database.entity.Club
import com.pelnenix.android.playerv2.database.entity.ClubPlayerCrossRef
import com.pelnenix.android.playerv2.database.entity.Notification
import com.pelnenix.android.playerv2.database.entity.Player

@Database(
    entities = [
        Player::class,
        Club::class,
        ClubPlayerCrossRef::class,
        Notification::class,
    ],
    version = SportDatabase.SPORT_DATABASE_VERSION,
    exportSchema = true,
)
abstract class SportDatabase : RoomDatabase() {

    companion object {
        /**
         * Changing any entity's columns requires raising this number. Otherwise Room rejects an
         * on-disk schema that no longer matches the declared one.
         */
        const val SPORT_DATABASE_VERSION = 1

        const val SPORT_DATABASE_NAME = "sport_database"
    }

    abstract fun notificationDao(): NotificationDao

    abstract fun sportDao(): PlayerDao
}
