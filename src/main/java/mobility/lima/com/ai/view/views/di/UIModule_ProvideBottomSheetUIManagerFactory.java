/*
 * Supplies a BottomSheetUIManager by passing a Context to UIModule's singleton INSTANCE. It
 * differs from BottomSheetUIManager_Factory, which calls the constructor directly, so which of the
 * two is used depends on the binding that is wired. The Context comes from the stored provider on
 * each get().
 */
package mobility.lima.com.ai.view.views.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobility.lima.com.ai.view.views.aiSuggestions.BottomSheetUIManager;

public final class UIModule_ProvideBottomSheetUIManagerFactory implements Factory<BottomSheetUIManager> {
  private final Provider<Context> contextProvider;

  public UIModule_ProvideBottomSheetUIManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BottomSheetUIManager get() {
    return provideBottomSheetUIManager(contextProvider.get());
  }

  public static UIModule_ProvideBottomSheetUIManagerFactory create(
      Provider<Context> contextProvider) {
    return new UIModule_ProvideBottomSheetUIManagerFactory(contextProvider);
  }

  public static BottomSheetUIManager provideBottomSheetUIManager(Context context) {
    // Throws a NullPointerException if the module returns null for this Context.
    return Preconditions.checkNotNullFromProvides(UIModule.INSTANCE.provideBottomSheetUIManager(context));
  }
}
