/*
 * Builds AILogUtils objects by direct constructor call: create() returns one shared factory, and
 * each get() call on it yields a new AILogUtils.
 */
package mobility.lima.com.ai.utils;

import dagger.internal.Factory;

public final class AILogUtils_Factory implements Factory<AILogUtils> {
  @Override
  public AILogUtils get() {
    return newInstance();
  }

  public static AILogUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AILogUtils newInstance() {
    return new AILogUtils();
  }

  /**
   * The holder class defers building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AILogUtils_Factory INSTANCE = new AILogUtils_Factory();
  }
}
