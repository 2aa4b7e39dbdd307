/*
 * Supplies a new AudioManager to Dagger each time one is injected.
 */
package mobility.lima.com.ai.view.views.aiAssistant.di

import dagger.Module
import dagger.Provides
import mobility.lima.com.ai.view.views.aiAssistant.AudioManager

@Module
object AudioModule {
    @Provides
    fun provideAudioManager(): AudioManager = AudioManager()
}
