/*
 * Supplies the Retrofit Converter.Factory binding by passing the Json settings from its provider
 * to the module's provideConverterFactory. Each get() fetches the Json and calls the module again.
 * A null converter factory throws a NullPointerException rather than reaching Retrofit.
 */
package com.pelnenix.android.playerv2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

public final class JsonModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final Provider<Json> jsonSettingsProvider;

  public JsonModule_ProvideConverterFactoryFactory(Provider<Json> jsonSettingsProvider) {
    this.jsonSettingsProvider = jsonSettingsProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(jsonSettingsProvider.get());
  }

  public static JsonModule_ProvideConverterFactoryFactory create(
      Provider<Json> jsonSettingsProvider) {
    return new JsonModule_ProvideConverterFactoryFactory(jsonSettingsProvider);
  }

  public static Converter.Factory provideConverterFactory(Json jsonSettings) {
    return Preconditions.checkNotNullFromProvides(JsonModule.INSTANCE.provideConverterFactory(jsonSettings));
  }
}
