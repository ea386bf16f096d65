/*
 * Injects SignInFragment's members when HiltFragment hands over its component; the constructor
 * only forwards the function that inflates the binding.
 */
package com.pelnenix.android.playerv2.presentation.sign_in;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.pelnenix.android.playerv2.core.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base of SignInFragment: a HiltFragment that injects it through SignInFragment_GeneratedInjector.
 */
public abstract class Hilt_SignInFragment<Binding extends ViewBinding> extends HiltFragment<Binding> {
  Hilt_SignInFragment(Function1<? super LayoutInflater, ? extends Binding> inflater) {
    super(inflater);
  }

  /**
   * The cast on the component throws a ClassCastException unless it implements
   * SignInFragment_GeneratedInjector.
   */
  @Override
  protected void injectMembers(Object component) {
    ((SignInFragment_GeneratedInjector) component).injectSignInFragment(UnsafeCasts.<SignInFragment>unsafeCast(this));
  }
}
