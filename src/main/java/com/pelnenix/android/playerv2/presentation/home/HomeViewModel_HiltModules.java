/*
 * Registers HomeViewModel with Hilt's view model lookup through two Dagger modules. BindsModule
 * puts the instance into a ViewModel map keyed by the class's fully qualified name. KeyModule adds
 * that same name to a set of keys.
 */
package com.pelnenix.android.playerv2.presentation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.pelnenix.android.playerv2.presentation.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelnenix.android.playerv2.presentation.home.HomeViewModel";
    }
  }
}
