/*
 * Injects VerificationFragment through the component passed to injectMembers, which is cast to
 * VerificationFragment_GeneratedInjector. The inflate function given to the constructor goes to
 * HiltFragment untouched.
 */
package com.pelnenix.android.playerv2.presentation.verification;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.pelnenix.android.playerv2.core.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base of VerificationFragment: a HiltFragment that injects it through VerificationFragment_GeneratedInjector.
 */
public abstract class Hilt_VerificationFragment<Binding extends ViewBinding> extends HiltFragment<Binding> {
  Hilt_VerificationFragment(Function1<? super LayoutInflater, ? extends Binding> inflater) {
    super(inflater);
  }

  /**
   * If this object is not a VerificationFragment, or the component lacks the injector interface,
   * the call fails with a ClassCastException.
   */
  @Override
  protected void injectMembers(Object component) {
    ((VerificationFragment_GeneratedInjector) component).injectVerificationFragment(UnsafeCasts.<VerificationFragment>unsafeCast(this));
  }
}
