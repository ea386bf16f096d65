package com.pelnenix.android.playerv2.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter

@Module
@InstallIn(SingletonComponent::class)
object JsonModule {

    /**
     * Tolerates keys the app does not model, so a server that adds fields does not break parsing.
     */
    @Provides
    @Singleton
    fun provideSafeJson(): Json = Json { ignoreUnknownKeys = true }

    /**
     * Takes the singleton Json, so Retrofit parsing shares its settings. The media type labels
     * request bodies this factory writes.
     */
    @Provides
    @Singleton
    fun provideConverterFactory(jsonSettings: Json): Converter.Factory =
        jsonSettings.asConverterFactory("application/json".toMediaType())
}
