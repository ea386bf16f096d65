/*
 * Connects HomeFragment to the dependency graph. The binding inflater is only forwarded to
 * HiltFragment, and injectMembers casts the component it receives to
 * HomeFragment_GeneratedInjector and injects this instance as a HomeFragment.
 */
package com.pelnenix.android.playerv2.presentation.home;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.pelnenix.android.playerv2.core.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base of HomeFragment: a HiltFragment that injects it through HomeFragment_GeneratedInjector.
 */
public abstract class Hilt_HomeFragment<Binding extends ViewBinding> extends HiltFragment<Binding> {
  Hilt_HomeFragment(Function1<? super LayoutInflater, ? extends Binding> inflater) {
    super(inflater);
  }

  @Override
  protected void injectMembers(Object component) {
    ((HomeFragment_GeneratedInjector) component).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
  }
}
