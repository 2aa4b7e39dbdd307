/*
 * Fills MainActivity's four dependency fields from four providers given at construction.
 * injectMembers calls get() on each provider and passes the result to a static setter that assigns
 * the matching field; the setters are public, so a caller can also set one field alone.
 */
package mobility.lima.com;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobility.lima.com.ai.utils.AILogUtils;
import mobility.lima.com.ai.view.views.aiAssistant.NavigationHandler;
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager;
import mobility.lima.com.utils.SharedPreference;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider is asked anew on every injectMembers call; whether that yields a shared or a
   * fresh object depends on the binding behind it.
   */
  private final Provider<SharedPreference> spProvider;

  private final Provider<AILogUtils> loggerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationHandler> navigationHandlerProvider;

  public MainActivity_MembersInjector(Provider<SharedPreference> spProvider,
      Provider<AILogUtils> loggerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    this.spProvider = spProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationHandlerProvider = navigationHandlerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SharedPreference> spProvider,
      Provider<AILogUtils> loggerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    return new MainActivity_MembersInjector(spProvider, loggerProvider, analyticsManagerProvider, navigationHandlerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in this fixed order; if a provider throws, the fields after it stay
    // unassigned.
    injectSp(instance, spProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNavigationHandler(instance, navigationHandlerProvider.get());
  }

  /**
   * Assigns directly with no null check, so a null argument is stored as is; this requires the
   * MainActivity field to be visible from this package.
   */
  public static void injectSp(MainActivity instance, SharedPreference sp) {
    instance.sp = sp;
  }

  public static void injectLogger(MainActivity instance, AILogUtils logger) {
    instance.logger = logger;
  }

  public static void injectAnalyticsManager(MainActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNavigationHandler(MainActivity instance,
      NavigationHandler navigationHandler) {
    instance.navigationHandler = navigationHandler;
  }
}
