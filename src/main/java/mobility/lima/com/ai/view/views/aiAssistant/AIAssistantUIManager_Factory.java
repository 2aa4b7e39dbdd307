/*
 * Builds AIAssistantUIManager objects that need a Context. The factory keeps a Context provider,
 * asks it for a Context on each get(), and hands that Context to newInstance, which calls the
 * constructor.
 */
package mobility.lima.com.ai.view.views.aiAssistant;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AIAssistantUIManager_Factory implements Factory<AIAssistantUIManager> {
  private final Provider<Context> contextProvider;

  public AIAssistantUIManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AIAssistantUIManager get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Returns a new factory per call, because each factory must keep the provider it was given.
   */
  public static AIAssistantUIManager_Factory create(Provider<Context> contextProvider) {
    return new AIAssistantUIManager_Factory(contextProvider);
  }

  public static AIAssistantUIManager newInstance(Context context) {
    return new AIAssistantUIManager(context);
  }
}
