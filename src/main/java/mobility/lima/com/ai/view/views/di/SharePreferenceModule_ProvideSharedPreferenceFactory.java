/*
 * Supplies a SharedPreference by passing a Context to SharePreferenceModule's singleton INSTANCE.
 * The Context is fetched from the stored provider on every get() and handed to the static
 * provideSharedPreference, which calls the module method and checks the result for null.
 */
package mobility.lima.com.ai.view.views.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobility.lima.com.utils.SharedPreference;

public final class SharePreferenceModule_ProvideSharedPreferenceFactory implements Factory<SharedPreference> {
  private final Provider<Context> contextProvider;

  public SharePreferenceModule_ProvideSharedPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreference get() {
    return provideSharedPreference(contextProvider.get());
  }

  public static SharePreferenceModule_ProvideSharedPreferenceFactory create(
      Provider<Context> contextProvider) {
    return new SharePreferenceModule_ProvideSharedPreferenceFactory(contextProvider);
  }

  public static SharedPreference provideSharedPreference(Context context) {
    // If the module returns null for the given Context, this throws a NullPointerException, so the
    // SharedPreference dependency in BottomSheetManager is either present or injection fails.
    return Preconditions.checkNotNullFromProvides(SharePreferenceModule.INSTANCE.provideSharedPreference(context));
  }
}
