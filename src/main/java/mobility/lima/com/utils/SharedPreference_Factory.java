/*
 * Builds a new SharedPreference from a Context obtained through a Provider, for Dagger.
 */
package mobility.lima.com.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreference_Factory implements Factory<SharedPreference> {
  private final Provider<Context> contextProvider;

  public SharedPreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreference get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPreference_Factory create(Provider<Context> contextProvider) {
    return new SharedPreference_Factory(contextProvider);
  }

  public static SharedPreference newInstance(Context context) {
    return new SharedPreference(context);
  }
}
