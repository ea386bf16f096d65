/*
 * Supplies the Retrofit binding for the parental API by combining a Converter.Factory and an
 * OkHttpClient, one from each provider, in the module's provideParentalRetrofit. Each get() reads
 * both providers and calls the module again. A null Retrofit is turned into a
 * NullPointerException.
 */
package com.pelnenix.android.playerv2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideParentalRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideParentalRetrofitFactory(Provider<Converter.Factory> converterProvider,
      Provider<OkHttpClient> clientProvider) {
    this.converterProvider = converterProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The converter provider is read before the client provider, following Java's left-to-right
    // argument evaluation; this matters only if either provider has side effects.
    return provideParentalRetrofit(converterProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideParentalRetrofitFactory create(
      Provider<Converter.Factory> converterProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideParentalRetrofitFactory(converterProvider, clientProvider);
  }

  public static Retrofit provideParentalRetrofit(Converter.Factory converter, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideParentalRetrofit(converter, client));
  }
}
