/*
 * Builds SharedRepository objects with its no-argument constructor. create() returns one shared
 * factory, and each get() call makes a new SharedRepository.
 */
package mobility.lima.com.ai.view.views.aiSuggestions;

import dagger.internal.Factory;

public final class SharedRepository_Factory implements Factory<SharedRepository> {
  @Override
  public SharedRepository get() {
    return newInstance();
  }

  public static SharedRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedRepository newInstance() {
    return new SharedRepository();
  }

  private static final class InstanceHolder {
    private static final SharedRepository_Factory INSTANCE = new SharedRepository_Factory();
  }
}
