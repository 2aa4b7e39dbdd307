/*
 * Builds SharedRepository for injection and seeds its selectedPayment from the injected
 * PaymentRepository's getDefaultPayment; the default is read once, at construction, and each
 * unscoped request repeats this with a fresh PaymentRepository.
 */
package mobility.lima.com.ai.view.views.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import mobility.lima.com.ai.view.views.aiSuggestions.PaymentRepository
import mobility.lima.com.ai.view.views.aiSuggestions.SharedRepository

@Module
@InstallIn(SingletonComponent::class)
class SharedRepositoryModule {

    @Provides
    fun provideSharedRepository(paymentRepository: PaymentRepository): SharedRepository {
        return SharedRepository().apply {
            selectedPayment = paymentRepository.getDefaultPayment()
        }
    }
}
