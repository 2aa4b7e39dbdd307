/*
 * Provides BottomSheetUIManager constructed with the application context rather than an Activity
 * context; the provider is unscoped, so every injection site gets a separate manager.
 */
package mobility.lima.com.ai.view.views.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import mobility.lima.com.ai.view.views.aiSuggestions.BottomSheetUIManager

@InstallIn(SingletonComponent::class)
@Module
object UIModule {

    @Provides
    fun provideBottomSheetUIManager(@ApplicationContext context: Context): BottomSheetUIManager {
        return BottomSheetUIManager(context)
    }
}
