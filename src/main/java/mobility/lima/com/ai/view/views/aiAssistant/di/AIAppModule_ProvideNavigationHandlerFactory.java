/*
 * Supplies the NavigationHandler binding from AIAppModule's singleton INSTANCE. A single shared
 * factory serves every create() call.
 */
package mobility.lima.com.ai.view.views.aiAssistant.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobility.lima.com.ai.view.views.aiAssistant.NavigationHandler;

public final class AIAppModule_ProvideNavigationHandlerFactory implements Factory<NavigationHandler> {
  @Override
  public NavigationHandler get() {
    return provideNavigationHandler();
  }

  public static AIAppModule_ProvideNavigationHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationHandler provideNavigationHandler() {
    // A null result from the module method becomes a NullPointerException here instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(AIAppModule.INSTANCE.provideNavigationHandler());
  }

  /**
   * The JVM runs this initializer once, the first time create() touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AIAppModule_ProvideNavigationHandlerFactory INSTANCE = new AIAppModule_ProvideNavigationHandlerFactory();
  }
}
