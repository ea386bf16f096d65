/*
 * Lets HiltFragment inject WebFragment: injectMembers casts the given component to
 * WebFragment_GeneratedInjector and injects this instance, and the constructor forwards the
 * binding inflater.
 */
package com.pelnenix.android.playerv2.presentation.web;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.pelnenix.android.playerv2.core.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base of WebFragment: a HiltFragment that injects it through WebFragment_GeneratedInjector.
 */
public abstract class Hilt_WebFragment<Binding extends ViewBinding> extends HiltFragment<Binding> {
  /**
   * Package-private, so only code in this package can call it.
   */
  Hilt_WebFragment(Function1<? super LayoutInflater, ? extends Binding> inflater) {
    super(inflater);
  }

  @Override
  protected void injectMembers(Object component) {
    ((WebFragment_GeneratedInjector) component).injectWebFragment(UnsafeCasts.<WebFragment>unsafeCast(this));
  }
}
