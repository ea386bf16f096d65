/*
 * Registers WebViewModel with Hilt's view-model lookup. KeyModule adds the class's fully qualified
 * name to the key set, and BindsModule maps that same string to the WebViewModel binding. The two
 * strings must stay identical for the lookup to find the binding.
 */
package com.pelnenix.android.playerv2.presentation.web;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the two nested modules.
   */
  private WebViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelnenix.android.playerv2.presentation.web.WebViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.pelnenix.android.playerv2.presentation.web.WebViewModel")
    public abstract ViewModel binds(WebViewModel vm);
  }
}
