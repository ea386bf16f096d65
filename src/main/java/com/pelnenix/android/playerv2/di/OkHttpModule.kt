/*
 * Builds the single OkHttpClient from the qualified logging and partner interceptors, plus the
 * timeouts applied by setTimeouts.
 */
package com.pelnenix.android.playerv2.di

import com.pelnenix.android.playerv2.network.extensions.setTimeouts
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object OkHttpModule {

    @Provides
    @Singleton
    fun httpClient(
        @LoggerInterceptor loggerInterceptor: Interceptor,
        @PartnerQueryInterceptor partnerInterceptor: Interceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(loggerInterceptor)
        // Application interceptors run in the order they are added, so the logger sees each
        // request before the partner parameter is appended.
        builder.addInterceptor(partnerInterceptor)
        builder.setTimeouts()
        return builder.build()
    }
}
