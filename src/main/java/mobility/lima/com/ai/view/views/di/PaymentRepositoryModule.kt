/*
 * Supplies PaymentRepository to the singleton component; the method is unscoped, so each consumer
 * gets its own new repository, including the provider in SharedRepositoryModule.
 */
package mobility.lima.com.ai.view.views.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import mobility.lima.com.ai.view.views.aiSuggestions.PaymentRepository

@Module
@InstallIn(SingletonComponent::class)
class PaymentRepositoryModule {

    @Provides
    fun providePaymentRepository(): PaymentRepository {
        return PaymentRepository()
    }
}
