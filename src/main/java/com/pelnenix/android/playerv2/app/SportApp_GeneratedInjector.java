/*
 * Declares the method through which the singleton component injects a SportApp.
 */
package com.pelnenix.android.playerv2.app;

public interface SportApp_GeneratedInjector {
  void injectSportApp(SportApp sportApp);
}
