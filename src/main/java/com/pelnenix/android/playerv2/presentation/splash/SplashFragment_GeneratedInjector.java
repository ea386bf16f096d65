/*
 * Declares the single method through which a SplashFragment receives injected dependencies.
 */
package com.pelnenix.android.playerv2.presentation.splash;

// Injector for SplashFragment.
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
