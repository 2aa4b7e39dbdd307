/*
 * Builds AIServiceImpl objects with its no-argument constructor. create() returns one shared
 * factory, and each get() call makes a new AIServiceImpl.
 */
package mobility.lima.com.ai.view.views.aiAssistant.di;

import dagger.internal.Factory;

public final class AIServiceImpl_Factory implements Factory<AIServiceImpl> {
  @Override
  public AIServiceImpl get() {
    return newInstance();
  }

  public static AIServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AIServiceImpl newInstance() {
    return new AIServiceImpl();
  }

  private static final class InstanceHolder {
    private static final AIServiceImpl_Factory INSTANCE = new AIServiceImpl_Factory();
  }
}
