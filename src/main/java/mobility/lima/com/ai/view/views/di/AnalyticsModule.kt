/*
 * Hilt module in the singleton component that binds AnalyticsManager; with no scope annotation,
 * each injection point receives a freshly built instance.
 */
package mobility.lima.com.ai.view.views.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    @Provides
    fun provideAnalyticsLogger(): AnalyticsManager {
        return AnalyticsManager()
    }
}
