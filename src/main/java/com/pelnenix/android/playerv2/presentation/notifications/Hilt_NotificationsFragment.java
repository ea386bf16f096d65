/*
 * Lets HiltFragment inject NotificationsFragment; the view inflater goes straight to the
 * superclass.
 */
package com.pelnenix.android.playerv2.presentation.notifications;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.pelnenix.android.playerv2.core.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base of NotificationsFragment: a HiltFragment that injects it through NotificationsFragment_GeneratedInjector.
 */
public abstract class Hilt_NotificationsFragment<Binding extends ViewBinding> extends HiltFragment<Binding> {
  /**
   * Package-private, so only NotificationsFragment or another class in this package can call it.
   */
  Hilt_NotificationsFragment(Function1<? super LayoutInflater, ? extends Binding> inflater) {
    super(inflater);
  }

  /**
   * A component that does not implement NotificationsFragment_GeneratedInjector makes the cast
   * throw a ClassCastException.
   */
  @Override
  protected void injectMembers(Object component) {
    ((NotificationsFragment_GeneratedInjector) component).injectNotificationsFragment(UnsafeCasts.<NotificationsFragment>unsafeCast(this));
  }
}
