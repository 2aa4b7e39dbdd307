/*
 * Provides SharedPreference built from the application context that Hilt injects, so the wrapper
 * never holds an Activity; the binding is unscoped, so each injection builds a new wrapper.
 */
package mobility.lima.com.ai.view.views.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import mobility.lima.com.utils.SharedPreference

@Module
@InstallIn(SingletonComponent::class)
object SharePreferenceModule {

    @Provides
    fun provideSharedPreference(@ApplicationContext context: Context):SharedPreference{
        return SharedPreference(context)
    }
}
