/*
 * Sets eight dependencies on an existing ZigAiAssistantFragment for Dagger's members injection.
 * The providers given to the constructor are kept in final fields. injectMembers takes one value
 * from each, in a fixed order, and passes it to a static setter that writes the matching fragment
 * field. The setters hold no state and can be used on their own to set one field.
 */
package mobility.lima.com.smartAI.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobility.lima.com.ai.utils.AILogUtils;
import mobility.lima.com.ai.view.views.aiAssistant.AIAssistantUIManager;
import mobility.lima.com.ai.view.views.aiAssistant.AIService;
import mobility.lima.com.ai.view.views.aiAssistant.AudioManager;
import mobility.lima.com.ai.view.views.aiAssistant.NavigationHandler;
import mobility.lima.com.ai.view.views.aiAssistant.NetworkHelper;
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager;
import mobility.lima.com.utils.SharedPreference;

public final class ZigAiAssistantFragment_MembersInjector implements MembersInjector<ZigAiAssistantFragment> {
  /**
   * Each final Provider backs one fragment field of the same type, and its value is only requested
   * when injectMembers runs.
   */
  private final Provider<SharedPreference> spProvider;

  private final Provider<AILogUtils> loggerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<AIAssistantUIManager> aiAssistantUIManagerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<NavigationHandler> navigationHandlerProvider;

  private final Provider<AIService> aiServiceProvider;

  /**
   * Stores each provider as given, without checking it for null.
   */
  public ZigAiAssistantFragment_MembersInjector(Provider<SharedPreference> spProvider,
      Provider<AILogUtils> loggerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<AIAssistantUIManager> aiAssistantUIManagerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<NavigationHandler> navigationHandlerProvider,
      Provider<AIService> aiServiceProvider) {
    this.spProvider = spProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.aiAssistantUIManagerProvider = aiAssistantUIManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.navigationHandlerProvider = navigationHandlerProvider;
    this.aiServiceProvider = aiServiceProvider;
  }

  /**
   * Static factory that only forwards its eight providers to the constructor, in the same order.
   */
  public static MembersInjector<ZigAiAssistantFragment> create(
      Provider<SharedPreference> spProvider, Provider<AILogUtils> loggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<AIAssistantUIManager> aiAssistantUIManagerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<NavigationHandler> navigationHandlerProvider,
      Provider<AIService> aiServiceProvider) {
    return new ZigAiAssistantFragment_MembersInjector(spProvider, loggerProvider, analyticsManagerProvider, audioManagerProvider, aiAssistantUIManagerProvider, networkHelperProvider, navigationHandlerProvider, aiServiceProvider);
  }

  @Override
  public void injectMembers(ZigAiAssistantFragment instance) {
    injectSp(instance, spProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectAiAssistantUIManager(instance, aiAssistantUIManagerProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectNavigationHandler(instance, navigationHandlerProvider.get());
    injectAiService(instance, aiServiceProvider.get());
  }

  /**
   * Writes the fragment field directly, without going through a setter, so the field cannot be
   * private. A null instance throws NullPointerException.
   */
  public static void injectSp(ZigAiAssistantFragment instance, SharedPreference sp) {
    instance.sp = sp;
  }

  public static void injectLogger(ZigAiAssistantFragment instance, AILogUtils logger) {
    instance.logger = logger;
  }

  public static void injectAnalyticsManager(ZigAiAssistantFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Uses the same direct assignment as injectSp. The AudioManager here is the type from the
   * aiAssistant package, not Android's.
   */
  public static void injectAudioManager(ZigAiAssistantFragment instance,
      AudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  public static void injectAiAssistantUIManager(ZigAiAssistantFragment instance,
      AIAssistantUIManager aiAssistantUIManager) {
    instance.aiAssistantUIManager = aiAssistantUIManager;
  }

  public static void injectNetworkHelper(ZigAiAssistantFragment instance,
      NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectNavigationHandler(ZigAiAssistantFragment instance,
      NavigationHandler navigationHandler) {
    instance.navigationHandler = navigationHandler;
  }

  /**
   * Last setter in the injection order. Like the others, it stores a null service as given.
   */
  public static void injectAiService(ZigAiAssistantFragment instance, AIService aiService) {
    instance.aiService = aiService;
  }
}
