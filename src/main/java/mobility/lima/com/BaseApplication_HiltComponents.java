/*
 * Declares the Dagger component tree: SingletonC is the root, ActivityRetainedC and ServiceC hang
 * from it, ActivityC and ViewModelC hang from ActivityRetainedC, FragmentC and ViewC hang from
 * ActivityC, and ViewWithFragmentC hangs from FragmentC. A parent gets a child by listing that
 * child's builder module among its modules; the module names the subcomponent and binds its
 * Builder to the matching Hilt builder type. A binding is visible in the component whose modules
 * supply it and in all of that component's descendants. Entry-point interfaces let Hilt's manager
 * classes fetch these builders, and injector interfaces put inject methods for app classes on the
 * component at their level.
 */
package mobility.lima.com;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import javax.inject.Singleton;

import mobility.lima.com.ai.Espresso_GeneratedInjector;
import mobility.lima.com.ai.view.views.aiAssistant.di.AIAppModule;
import mobility.lima.com.ai.view.views.aiAssistant.di.AudioModule;
import mobility.lima.com.ai.view.views.di.AnalyticsModule;
import mobility.lima.com.ai.view.views.di.LogModule;
import mobility.lima.com.ai.view.views.di.PaymentRepositoryModule;
import mobility.lima.com.ai.view.views.di.SharePreferenceModule;
import mobility.lima.com.ai.view.views.di.SharedRepositoryModule;
import mobility.lima.com.ai.view.views.di.UIModule;
import mobility.lima.com.smartAI.view.fragments.AIBottomSheetFragment_GeneratedInjector;
import mobility.lima.com.smartAI.view.fragments.ZigAiAssistantFragment_GeneratedInjector;

/**
 * <p> 1. Components and their owner scopes. </p>
 * <p> 2. Modules provide the bindings in each component. </p>
 * <p> 3. Entry points of each component. </p>
 * <p> 4. Parent component. </p>
 * <p> 5. Subcomponent builders.</p>
 */
public final class BaseApplication_HiltComponents {
  /**
   * Private constructor: nothing instantiates this class; it only groups the nested component and
   * module types.
   */
  private BaseApplication_HiltComponents() {}

  /**
   * Leaf of the tree with no modules of its own, so everything it injects comes from FragmentC and
   * the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
          GeneratedComponent {

    /**
     * Dagger implements this builder; extending ViewWithFragmentComponentBuilder lets Hilt code
     * create the subcomponent through that type without naming ViewWithFragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {}
  }

  /**
   * <p> Module(s) to provide the relationship from {@link
   * ViewWithFragmentComponent} to {@link FragmentComponent}.</p>
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Makes a request for ViewWithFragmentComponentBuilder resolve to this subcomponent's Builder;
     * FragmentC's ViewWithFragmentComponentBuilderEntryPoint relies on this binding.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * UIModule is installed here, so its bindings reach FragmentC and ViewWithFragmentC but not
   * ActivityC or anything above it. The three injector interfaces add inject methods for Espresso,
   * AIBottomSheetFragment and ZigAiAssistantFragment, so those classes are injected at this level
   * and may use fragment, activity, retained and singleton bindings.
   */
  @Subcomponent(
          modules = {
            ViewWithFragmentCBuilderModule.class,
            UIModule.class
          }
  )
  public abstract static class FragmentC implements FragmentComponent,
          DefaultViewModelFactories.FragmentEntryPoint,
          ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
          GeneratedComponent,
          Espresso_GeneratedInjector,AIBottomSheetFragment_GeneratedInjector,ZigAiAssistantFragment_GeneratedInjector {

    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {}
  }

  /** Module(s) to provide the relationship from {@link FragmentComponent} to {@link ActivityComponent}. */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Without this binding, ActivityC's FragmentComponentBuilderEntryPoint would have nothing to
     * return and Dagger would reject the graph.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Plain views get their own child of ActivityC, with no modules and no injector interfaces.
   */
  @Subcomponent()
  public abstract static class ViewC implements ViewComponent,
          GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {}
  }

  /** Module(s) to provide the relationship from {@link ViewComponent} to {@link ActivityComponent}. */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Binds ViewComponentBuilder to ViewC.Builder, which ActivityC exposes through
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityC installs both child builder modules, so fragments and views are created beneath it,
   * plus Hilt's activity and default view-model-factory modules. Implementing
   * MainActivity_GeneratedInjector puts injectMainActivity on this component, so MainActivity sees
   * activity, retained and singleton bindings but none from UIModule.
   */
  @Subcomponent(
          modules = {
            FragmentCBuilderModule.class,
            ViewCBuilderModule.class,
            HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class
          }
  )
  public abstract static class ActivityC implements ActivityComponent,
          DefaultViewModelFactories.ActivityEntryPoint,
          HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
          FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          ViewComponentManager.ViewComponentBuilderEntryPoint,
          GeneratedComponent,
          MainActivity_GeneratedInjector{

    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {}
  }

  /** Module(s) to provide the relationship from {@link ActivityComponent} to {@link ActivityRetainedComponent}. */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC installs this module, which is what makes ActivityC its child.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * View models get a sibling of ActivityC rather than a child of it: ViewModelCBuilderModule is
   * installed in ActivityRetainedC, so view-model bindings can use retained and singleton bindings
   * but not activity or fragment ones.
   */
  @Subcomponent(
          modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public abstract static class ViewModelC implements ViewModelComponent,
          HiltViewModelFactory.ViewModelFactoriesEntryPoint,
          GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {}
  }

  /** Module(s) to provide the relationship from {@link ViewModelComponent} to {@link ActivityRetainedComponent}. */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Gives ActivityRetainedC a ViewModelComponentBuilder binding backed by ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Subcomponent(
          modules = {
            ActivityCBuilderModule.class,
            ViewModelCBuilderModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_ActivitySavedStateHandleModule.class
          }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
          GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {}
  }

  /** Module(s) to provide the relationship from {@link ActivityRetainedComponent} to {@link SingletonComponent}. */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Installed in SingletonC, which makes ActivityRetainedC a child of the root; its builder is
     * handed out through SingletonC's ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Services get a direct child of SingletonC, so they see only singleton bindings; none of the
   * activity-side components are reachable from here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
          GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {}
  }

  /** Module(s) to provide the relationship from {@link ServiceComponent} to {@link SingletonComponent}. */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Backs ServiceComponentBuilderEntryPoint on SingletonC with ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Singleton
  @Component(
          modules = {
            ApplicationContextModule.class,
            ActivityRetainedCBuilderModule.class,
            ServiceCBuilderModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,

            AIAppModule.class,
            AnalyticsModule.class,
            AudioModule.class,
            LogModule.class,
            PaymentRepositoryModule.class,
            SharePreferenceModule.class,
            SharedRepositoryModule.class
          }
  )
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
          ServiceComponentManager.ServiceComponentBuilderEntryPoint,
          SingletonComponent,
          GeneratedComponent,
          BaseApplication_GeneratedInjector {
  }
}
