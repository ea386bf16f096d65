/*
 * Supplies one app-wide DeepLinkHandler, built directly as a DeepLinkHandlerImpl with no injected
 * dependencies, so all callers share the same handler instance.
 */
package com.pelnenix.android.playerv2.di

import com.pelnenix.android.playerv2.core.deeplink.DeepLinkHandler
import com.pelnenix.android.playerv2.core.deeplink.DeepLinkHandlerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DeepLinkModule {

    @Provides
    @Singleton
    fun deepLinkHandler(): DeepLinkHandler {
        return DeepLinkHandlerImpl()
    }
}
