/*
 * Declares the one method through which a component injects dependencies into a MainActivity.
 */
package com.pelnenix.android.playerv2.app;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
