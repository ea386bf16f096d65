/*
 * Registers MainViewModel with Hilt's view model lookup in two halves: one module binds the
 * instance into a map under its class name, the other adds that same name to a key set; both must
 * be installed for the view model to be found.
 */
package com.pelnenix.android.playerv2.app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.pelnenix.android.playerv2.app.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Mirrors the StringKey on binds above, so the key set and the map name the same entry.
      return "com.pelnenix.android.playerv2.app.MainViewModel";
    }
  }
}
