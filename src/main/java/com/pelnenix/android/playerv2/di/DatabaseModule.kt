/*
 * Builds one Room SportDatabase for the app's lifetime and hands out its DAOs, so every injected
 * PlayerDao and NotificationDao comes from that same database instance. The DAO providers take the
 * database as a parameter, so Hilt always creates it before any DAO.
 */
package com.pelnenix.android.playerv2.di

import android.content.Context
import androidx.room.Room
import com.pelnenix.android.playerv2.database.SportDatabase
import com.pelnenix.android.playerv2.database.dao.NotificationDao
import com.pelnenix.android.playerv2.database.dao.PlayerDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideSportDatabase(@ApplicationContext context: Context): SportDatabase =
        Room.databaseBuilder(context, SportDatabase::class.java, SportDatabase.SPORT_DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    fun provideSportDao(database: SportDatabase): PlayerDao = database.sportDao()

    @Provides
    @Singleton
    fun provideNotificationDao(database: SportDatabase): NotificationDao =
        database.notificationDao()
}
