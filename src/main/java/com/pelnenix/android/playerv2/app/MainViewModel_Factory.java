/*
 * Supplies MainViewModel instances to Dagger, asking its DeepLinkHandler provider for a handler on
 * every get call so each new view model receives whatever that provider returns at that moment;
 * the static helpers let callers build either the factory or a view model directly.
 */
package com.pelnenix.android.playerv2.app;

import com.pelnenix.android.playerv2.core.deeplink.DeepLinkHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public MainViewModel_Factory(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(deepLinkHandlerProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new MainViewModel_Factory(deepLinkHandlerProvider);
  }

  /**
   * Builds a view model from a handler the caller already holds, bypassing any provider.
   */
  public static MainViewModel newInstance(DeepLinkHandler deepLinkHandler) {
    return new MainViewModel(deepLinkHandler);
  }
}
