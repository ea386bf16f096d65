/*
 * Binds each domain repository interface to its data-layer implementation, so consumers depend
 * only on the interfaces while Hilt supplies the Impl classes. @Binds generates no provider body
 * of its own. Each Impl must be constructible by Hilt, for example through an @Inject constructor,
 * or the graph fails to compile.
 */
package com.pelnenix.android.playerv2.di

import com.pelnenix.android.playerv2.data.repository.AuthRepositoryImpl
import com.pelnenix.android.playerv2.data.repository.FcmTokenRepositoryImpl
import com.pelnenix.android.playerv2.data.repository.NotificationRepositoryImpl
import com.pelnenix.android.playerv2.data.repository.PlayerRepositoryImpl
import com.pelnenix.android.playerv2.domain.repository.AuthRepository
import com.pelnenix.android.playerv2.domain.repository.FcmTokenRepository
import com.pelnenix.android.playerv2.domain.repository.NotificationRepository
import com.pelnenix.android.playerv2.domain.repository.PlayerRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RepositoryModule {

    /**
     * Singleton on a binding scopes it, so every injection of AuthRepository, and of the three
     * interfaces below, gets one shared instance.
     */
    @Binds
    @Singleton
    fun bindAuthRepository(impl: AuthRepositoryImpl): AuthRepository

    @Binds
    @Singleton
    fun bindPlayerRepository(impl: PlayerRepositoryImpl): PlayerRepository

    @Binds
    @Singleton
    fun bindFcmRepository(impl: FcmTokenRepositoryImpl): FcmTokenRepository

    @Binds
    @Singleton
    fun bindNotificationRepository(impl: NotificationRepositoryImpl): NotificationRepository
}
