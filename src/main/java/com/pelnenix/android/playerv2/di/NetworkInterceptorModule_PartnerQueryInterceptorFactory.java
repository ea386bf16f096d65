/*
 * Supplies the partner-query Interceptor from the module with no inputs. Because the factory holds
 * no state, create hands out the one instance built when the nested holder is first loaded. get()
 * calls the module every time and rejects a null result.
 */
package com.pelnenix.android.playerv2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkInterceptorModule_PartnerQueryInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return partnerQueryInterceptor();
  }

  public static NetworkInterceptorModule_PartnerQueryInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor partnerQueryInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkInterceptorModule.INSTANCE.partnerQueryInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkInterceptorModule_PartnerQueryInterceptorFactory INSTANCE = new NetworkInterceptorModule_PartnerQueryInterceptorFactory();
  }
}
