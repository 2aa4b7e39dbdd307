/*
 * Supplies the AudioManager binding by calling AudioModule's singleton INSTANCE. get() and the
 * static method share one path.
 */
package mobility.lima.com.ai.view.views.aiAssistant.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobility.lima.com.ai.view.views.aiAssistant.AudioManager;

public final class AudioModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  @Override
  public AudioManager get() {
    return provideAudioManager();
  }

  public static AudioModule_ProvideAudioManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioManager provideAudioManager() {
    // If the module returns null, this throws a NullPointerException, so no null AudioManager
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AudioModule.INSTANCE.provideAudioManager());
  }

  private static final class InstanceHolder {
    private static final AudioModule_ProvideAudioManagerFactory INSTANCE = new AudioModule_ProvideAudioManagerFactory();
  }
}
