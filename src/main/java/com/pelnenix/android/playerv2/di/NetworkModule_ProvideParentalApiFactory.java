/*
 * Supplies the ParentalApi binding by taking a Retrofit from its provider and passing it to the
 * module's provideParentalApi. The Retrofit provider is read on each get(), so whether the same
 * Retrofit is reused depends on how that provider was built, not on this factory. A null API
 * throws a NullPointerException.
 */
package com.pelnenix.android.playerv2.di;

import com.pelnenix.android.playerv2.network.ParentalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideParentalApiFactory implements Factory<ParentalApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideParentalApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ParentalApi get() {
    return provideParentalApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideParentalApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideParentalApiFactory(retrofitProvider);
  }

  public static ParentalApi provideParentalApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideParentalApi(retrofit));
  }
}
