/*
 * Defines the application's Dagger component tree: SingletonC is the root, ActivityRetainedC and
 * ServiceC hang from it, ActivityC and ViewModelC hang from ActivityRetainedC, FragmentC and ViewC
 * hang from ActivityC, and ViewWithFragmentC hangs from FragmentC. Each builder module names one
 * subcomponent and binds its Builder to Hilt's matching builder interface, which is how a parent
 * component can create that child. A child sees every binding of its ancestors, so app-wide
 * modules on SingletonC reach all components below it. The injector interfaces that each component
 * implements decide which activity, fragments, service and application class that component can
 * fill in.
 */
package com.pelnenix.android.playerv2.app;

import com.pelnenix.android.playerv2.di.DatabaseModule;
import com.pelnenix.android.playerv2.di.DeepLinkModule;
import com.pelnenix.android.playerv2.di.JsonModule;
import com.pelnenix.android.playerv2.di.NetworkInterceptorModule;
import com.pelnenix.android.playerv2.di.NetworkModule;
import com.pelnenix.android.playerv2.di.OkHttpModule;
import com.pelnenix.android.playerv2.di.PreferencesModule;
import com.pelnenix.android.playerv2.di.RepositoryModule;
import com.pelnenix.android.playerv2.notifications.NotificationService_GeneratedInjector;
import com.pelnenix.android.playerv2.presentation.home.HomeFragment_GeneratedInjector;
import com.pelnenix.android.playerv2.presentation.home.HomeViewModel_HiltModules;
import com.pelnenix.android.playerv2.presentation.notifications.NotificationsFragment_GeneratedInjector;
import com.pelnenix.android.playerv2.presentation.notifications.NotificationsViewModel_HiltModules;
import com.pelnenix.android.playerv2.presentation.sign_in.SignInFragment_GeneratedInjector;
import com.pelnenix.android.playerv2.presentation.sign_in.SignInViewModel_HiltModules;
import com.pelnenix.android.playerv2.presentation.splash.SplashFragment_GeneratedInjector;
import com.pelnenix.android.playerv2.presentation.splash.SplashViewModel_HiltModules;
import com.pelnenix.android.playerv2.presentation.verification.VerificationFragment_GeneratedInjector;
import com.pelnenix.android.playerv2.presentation.verification.VerificationViewModel_HiltModules;
import com.pelnenix.android.playerv2.presentation.web.WebFragment_GeneratedInjector;
import com.pelnenix.android.playerv2.presentation.web.WebViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class SportApp_HiltComponents {
  /**
   * Only a holder for nested types and is never instantiated.
   */
  private SportApp_HiltComponents() {
  }

  /**
   * Listing ActivityRetainedC as a subcomponent and binding its Builder lets SingletonC, which
   * installs this module, create retained components on request.
   */
  @dagger.Module(
      subcomponents = SportApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each view model component is a child of the retained
   * component and can use its bindings.
   */
  @dagger.Module(
      subcomponents = SportApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, making activity components children of the retained component
   * rather than of the singleton.
   */
  @dagger.Module(
      subcomponents = SportApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on ActivityC, so fragment components see activity-scoped bindings.
   */
  @dagger.Module(
      subcomponents = SportApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, for views that belong directly to an activity.
   */
  @dagger.Module(
      subcomponents = SportApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on FragmentC, for views created inside a fragment, so they can see fragment-scoped
   * bindings.
   */
  @dagger.Module(
      subcomponents = SportApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on SingletonC, so service components sit directly under the application and not
   * under any activity.
   */
  @dagger.Module(
      subcomponents = SportApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Each KeyModule adds one view model's class name to the key set, seven in all; the matching
   * BindsModules live on ViewModelC, so a new view model needs an entry in both lists or it cannot
   * be resolved.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          VerificationViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Each BindsModule puts one view model into the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint; the seven entries here pair one to one with the seven KeyModules
   * on ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          VerificationViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The Hilt wrapper modules provide the activity itself and its default view model factories, and
   * the two builder modules make FragmentC and ViewC children of this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      MainActivity_GeneratedInjector,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Only the builder for ViewWithFragmentC is installed here; fragment injection itself comes from
   * the six fragment injector interfaces below.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      HomeFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      VerificationFragment_GeneratedInjector,
      WebFragment_GeneratedInjector,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so it offers only bindings inherited from ActivityC plus its own
   * view scope.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC, it installs no modules and relies on bindings inherited from FragmentC and its
   * ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Lets Hilt inject NotificationService; with no modules installed, the service receives only
   * singleton-level bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      NotificationService_GeneratedInjector,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root of the tree: the database, deep link, JSON, network, OkHttp, preference and repository
   * modules installed here are visible to every descendant component, and Singleton-scoped
   * bindings are created once per component instance.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          DeepLinkModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          JsonModule.class,
          NetworkInterceptorModule.class,
          NetworkModule.class,
          OkHttpModule.class,
          PreferencesModule.class,
          RepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements SingletonComponent, GeneratedComponent,
      SportApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }
}
