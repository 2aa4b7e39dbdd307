/*
 * Declares the one method that injects dependencies into a ZigAiAssistantFragment.
 */
package mobility.lima.com.smartAI.view.fragments;

public interface ZigAiAssistantFragment_GeneratedInjector {
  void injectZigAiAssistantFragment(ZigAiAssistantFragment zigAiAssistantFragment);
}
