/*
 * Builds NetworkHelperImpl objects that need a Context. get() reads the stored Context provider on
 * every call and passes the result to newInstance, which calls the constructor.
 */
package mobility.lima.com.ai.view.views.aiAssistant.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkHelperImpl_Factory implements Factory<NetworkHelperImpl> {
  private final Provider<Context> contextProvider;

  public NetworkHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Each call wraps the given provider in its own factory.
   */
  public static NetworkHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkHelperImpl_Factory(contextProvider);
  }

  public static NetworkHelperImpl newInstance(Context context) {
    return new NetworkHelperImpl(context);
  }
}
