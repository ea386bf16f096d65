/*
 * Declares one method by which a HomeFragment receives its injected dependencies.
 */
package com.pelnenix.android.playerv2.presentation.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
