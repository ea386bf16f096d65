/*
 * Supplies the logging Interceptor from the module, which takes no inputs. create always returns
 * the same factory from the nested holder. Each get() calls the module again and throws if it
 * returns null.
 */
package com.pelnenix.android.playerv2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkInterceptorModule_LoggingInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return loggingInterceptor();
  }

  public static NetworkInterceptorModule_LoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor loggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkInterceptorModule.INSTANCE.loggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkInterceptorModule_LoggingInterceptorFactory INSTANCE = new NetworkInterceptorModule_LoggingInterceptorFactory();
  }
}
