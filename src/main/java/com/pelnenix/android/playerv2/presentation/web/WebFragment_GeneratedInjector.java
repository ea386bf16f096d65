/*
 * Declares the method through which a WebFragment receives its injected dependencies.
 */
package com.pelnenix.android.playerv2.presentation.web;

public interface WebFragment_GeneratedInjector {
  void injectWebFragment(WebFragment webFragment);
}
