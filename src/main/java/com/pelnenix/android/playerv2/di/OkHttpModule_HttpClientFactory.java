/*
 * Supplies the OkHttpClient by passing two Interceptor instances, one from each provider, to the
 * module's httpClient. Both providers have the same type, so the constructor and create depend on
 * argument position. The first is handed on as the logging interceptor and the second as the
 * partner interceptor, and swapping them would swap their roles. Nothing is cached, and a null
 * client throws a NullPointerException.
 */
package com.pelnenix.android.playerv2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpModule_HttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> loggerInterceptorProvider;

  private final Provider<Interceptor> partnerInterceptorProvider;

  public OkHttpModule_HttpClientFactory(Provider<Interceptor> loggerInterceptorProvider,
      Provider<Interceptor> partnerInterceptorProvider) {
    this.loggerInterceptorProvider = loggerInterceptorProvider;
    this.partnerInterceptorProvider = partnerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return httpClient(loggerInterceptorProvider.get(), partnerInterceptorProvider.get());
  }

  public static OkHttpModule_HttpClientFactory create(
      Provider<Interceptor> loggerInterceptorProvider,
      Provider<Interceptor> partnerInterceptorProvider) {
    return new OkHttpModule_HttpClientFactory(loggerInterceptorProvider, partnerInterceptorProvider);
  }

  public static OkHttpClient httpClient(Interceptor loggerInterceptor,
      Interceptor partnerInterceptor) {
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.httpClient(loggerInterceptor, partnerInterceptor));
  }
}
