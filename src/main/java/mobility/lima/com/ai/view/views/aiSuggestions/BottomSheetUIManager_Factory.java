/*
 * Builds BottomSheetUIManager objects straight from the constructor with a Context. That Context
 * is fetched from the stored provider on each get().
 */
package mobility.lima.com.ai.view.views.aiSuggestions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomSheetUIManager_Factory implements Factory<BottomSheetUIManager> {
  private final Provider<Context> contextProvider;

  public BottomSheetUIManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BottomSheetUIManager get() {
    return newInstance(contextProvider.get());
  }

  /**
   * A new factory is made per call because each one holds the provider passed in.
   */
  public static BottomSheetUIManager_Factory create(Provider<Context> contextProvider) {
    return new BottomSheetUIManager_Factory(contextProvider);
  }

  public static BottomSheetUIManager newInstance(Context context) {
    return new BottomSheetUIManager(context);
  }
}
