/*
 * Bridges SplashFragment and HiltFragment. The inflate function passes up unchanged, and
 * injectMembers casts the component it receives to SplashFragment_GeneratedInjector to inject this
 * instance.
 */
package com.pelnenix.android.playerv2.presentation.splash;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.pelnenix.android.playerv2.core.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base of SplashFragment: a HiltFragment that injects it through SplashFragment_GeneratedInjector.
 */
public abstract class Hilt_SplashFragment<Binding extends ViewBinding> extends HiltFragment<Binding> {
  /**
   * Package-private: only classes in this package can call this constructor.
   */
  Hilt_SplashFragment(Function1<? super LayoutInflater, ? extends Binding> inflater) {
    super(inflater);
  }

  @Override
  protected void injectMembers(Object component) {
    ((SplashFragment_GeneratedInjector) component).injectSplashFragment(UnsafeCasts.<SplashFragment>unsafeCast(this));
  }
}
