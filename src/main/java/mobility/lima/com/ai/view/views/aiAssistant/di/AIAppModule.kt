/*
 * Binds the assistant's AIService, NavigationHandler and NetworkHelper interfaces to concrete
 * classes for Dagger; with no scope annotation, each injection gets a new instance.
 */
package mobility.lima.com.ai.view.views.aiAssistant.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import mobility.lima.com.ai.view.views.aiAssistant.AIService
import mobility.lima.com.ai.view.views.aiAssistant.NavigationHandler
import mobility.lima.com.ai.view.views.aiAssistant.NetworkHelper

@Module
object AIAppModule {

    @Provides
    fun provideAIService(): AIService = AIServiceImpl()

    @Provides
    fun provideNavigationHandler(): NavigationHandler = NavigationHandlerImpl()

    @Provides
    fun provideNetworkHelper(@ApplicationContext context: Context): NetworkHelper =
        NetworkHelperImpl(context)
}
