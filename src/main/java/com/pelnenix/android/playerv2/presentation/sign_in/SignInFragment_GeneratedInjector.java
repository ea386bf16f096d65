/*
 * Declares the single method through which a SignInFragment receives injected dependencies.
 */
package com.pelnenix.android.playerv2.presentation.sign_in;

// Injector for SignInFragment.
public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
