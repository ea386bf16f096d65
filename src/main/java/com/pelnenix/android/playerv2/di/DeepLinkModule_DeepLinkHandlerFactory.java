/*
 * Supplies the DeepLinkHandler binding straight from the module, which takes no inputs, so one
 * shared factory instance serves every caller.
 */
package com.pelnenix.android.playerv2.di;

import com.pelnenix.android.playerv2.core.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkModule_DeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
  @Override
  public DeepLinkHandler get() {
    return deepLinkHandler();
  }

  public static DeepLinkModule_DeepLinkHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkHandler deepLinkHandler() {
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.INSTANCE.deepLinkHandler());
  }

  /**
   * The holder class is initialized on first use of create(), giving a single lazily built factory
   * without locking.
   */
  private static final class InstanceHolder {
    private static final DeepLinkModule_DeepLinkHandlerFactory INSTANCE = new DeepLinkModule_DeepLinkHandlerFactory();
  }
}
