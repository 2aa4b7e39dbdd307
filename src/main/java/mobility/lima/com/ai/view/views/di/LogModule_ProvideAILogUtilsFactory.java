/*
 * Supplies AILogUtils through LogModule's singleton INSTANCE. This is a second route to
 * AILogUtils, separate from AILogUtils_Factory's direct constructor call.
 */
package mobility.lima.com.ai.view.views.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobility.lima.com.ai.utils.AILogUtils;

public final class LogModule_ProvideAILogUtilsFactory implements Factory<AILogUtils> {
  @Override
  public AILogUtils get() {
    return provideAILogUtils();
  }

  public static LogModule_ProvideAILogUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AILogUtils provideAILogUtils() {
    // Throws a NullPointerException if the module method returns null, so callers receive either
    // an instance or an exception.
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideAILogUtils());
  }

  private static final class InstanceHolder {
    private static final LogModule_ProvideAILogUtilsFactory INSTANCE = new LogModule_ProvideAILogUtilsFactory();
  }
}
