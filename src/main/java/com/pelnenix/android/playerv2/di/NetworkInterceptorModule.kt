/*
 * Provides the two Interceptor singletons that OkHttpModule installs on the shared client. They
 * have the same type, so the LoggerInterceptor and PartnerQueryInterceptor qualifiers tell them
 * apart.
 */
package com.pelnenix.android.playerv2.di

import com.pelnenix.android.playerv2.network.ApiLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
object NetworkInterceptorModule {

    @Provides
    @LoggerInterceptor
    @Singleton
    fun loggingInterceptor(): Interceptor {
        val logging = HttpLoggingInterceptor(ApiLogger)
        // At Level.NONE each call passes through and nothing is written to ApiLogger, so a higher
        // level is needed to see traffic.
        logging.level = HttpLoggingInterceptor.Level.NONE
        return logging
    }

    @Provides
    @PartnerQueryInterceptor
    @Singleton
    fun partnerQueryInterceptor(): Interceptor = Interceptor { chain ->
        // Add partner=player2_4android query parameter
        val request: Request = chain.request()
        val url: HttpUrl = request.url.newBuilder()
            .addQueryParameter("partner", "player2_4android")
            .build()
        chain.proceed(request.newBuilder().url(url).build())
    }
}
