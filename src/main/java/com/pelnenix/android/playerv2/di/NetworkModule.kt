package com.pelnenix.android.playerv2.di

import com.pelnenix.android.playerv2.network.ParentalApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Holds the only unqualified Retrofit and its API; a second Retrofit base URL would need a
 * qualifier.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * A system property that points the app at another parental API server, such as the
     * stand-in on this machine; without it the app talks to the real one.
     */
    const val PARENTAL_API_URL_PROPERTY = "parental.api.url"

    // Parental APIs

    @Provides
    @Singleton
    fun provideParentalRetrofit(
        converter: Converter.Factory,
        client: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(PARENTAL_API_URL_PROPERTY) ?: "https://api.teamhub.example/parental/")
        .addConverterFactory(converter)
        .client(client)
        .build()

    /**
     * Built from the Retrofit above, so ParentalApi paths resolve against its base URL.
     */
    @Provides
    @Singleton
    fun provideParentalApi(
        retrofit: Retrofit
    ): ParentalApi = retrofit.create(ParentalApi::class.java)
}
