/*
 * Declares the single method through which a VerificationFragment receives injected dependencies.
 */
package com.pelnenix.android.playerv2.presentation.verification;

// Injector for VerificationFragment.
public interface VerificationFragment_GeneratedInjector {
  void injectVerificationFragment(VerificationFragment verificationFragment);
}
