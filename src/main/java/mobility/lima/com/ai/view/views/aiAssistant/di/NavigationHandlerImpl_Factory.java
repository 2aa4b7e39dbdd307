/*
 * Builds NavigationHandlerImpl objects with its no-argument constructor. A lazily built shared
 * factory is returned from create(), and each get() call produces a new instance.
 */
package mobility.lima.com.ai.view.views.aiAssistant.di;

import dagger.internal.Factory;

public final class NavigationHandlerImpl_Factory implements Factory<NavigationHandlerImpl> {
  @Override
  public NavigationHandlerImpl get() {
    return newInstance();
  }

  public static NavigationHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationHandlerImpl newInstance() {
    return new NavigationHandlerImpl();
  }

  private static final class InstanceHolder {
    private static final NavigationHandlerImpl_Factory INSTANCE = new NavigationHandlerImpl_Factory();
  }
}
