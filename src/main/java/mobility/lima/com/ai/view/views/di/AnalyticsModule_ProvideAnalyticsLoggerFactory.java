/*
 * Supplies an AnalyticsManager through the AnalyticsModule singleton's provideAnalyticsLogger
 * method. The bound type is AnalyticsManager, although the method name says logger.
 */
package mobility.lima.com.ai.view.views.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager;

public final class AnalyticsModule_ProvideAnalyticsLoggerFactory implements Factory<AnalyticsManager> {
  @Override
  public AnalyticsManager get() {
    return provideAnalyticsLogger();
  }

  public static AnalyticsModule_ProvideAnalyticsLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsManager provideAnalyticsLogger() {
    // A null return from the module is turned into a NullPointerException, so injection fails at
    // this point rather than later.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsLogger());
  }

  private static final class InstanceHolder {
    private static final AnalyticsModule_ProvideAnalyticsLoggerFactory INSTANCE = new AnalyticsModule_ProvideAnalyticsLoggerFactory();
  }
}
