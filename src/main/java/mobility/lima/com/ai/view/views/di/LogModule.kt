/*
 * Binds AILogUtils for Hilt injection; the provider is unscoped, so every request constructs a new
 * AILogUtils.
 */
package mobility.lima.com.ai.view.views.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import mobility.lima.com.ai.utils.AILogUtils

@Module
@InstallIn(SingletonComponent::class)
object LogModule {

    @Provides
    fun provideAILogUtils(): AILogUtils {
        return AILogUtils()
    }
}
