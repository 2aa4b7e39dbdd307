/*
 * Supplies the AIService binding declared in AIAppModule. Both get() and the static
 * provideAIService call the module's singleton INSTANCE.
 */
package mobility.lima.com.ai.view.views.aiAssistant.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobility.lima.com.ai.view.views.aiAssistant.AIService;

public final class AIAppModule_ProvideAIServiceFactory implements Factory<AIService> {
  @Override
  public AIService get() {
    return provideAIService();
  }

  public static AIAppModule_ProvideAIServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AIService provideAIService() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller gets either an AIService or an exception.
    return Preconditions.checkNotNullFromProvides(AIAppModule.INSTANCE.provideAIService());
  }

  private static final class InstanceHolder {
    private static final AIAppModule_ProvideAIServiceFactory INSTANCE = new AIAppModule_ProvideAIServiceFactory();
  }
}
