/*
 * Supplies a SharedRepository from a SharedRepositoryModule instance and a PaymentRepository. The
 * factory keeps both the module and a PaymentRepository provider. Each get() first resolves a
 * payment repository, then calls the module's provideSharedRepository with it, then rejects a null
 * result. This is a second route to SharedRepository, separate from SharedRepository_Factory's
 * no-argument constructor.
 */
package mobility.lima.com.ai.view.views.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobility.lima.com.ai.view.views.aiSuggestions.PaymentRepository;
import mobility.lima.com.ai.view.views.aiSuggestions.SharedRepository;

public final class SharedRepositoryModule_ProvideSharedRepositoryFactory implements Factory<SharedRepository> {
  private final SharedRepositoryModule module;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public SharedRepositoryModule_ProvideSharedRepositoryFactory(SharedRepositoryModule module,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public SharedRepository get() {
    // The payment repository is obtained before the module method runs, so a failure in that
    // dependency stops the call before the module is reached.
    return provideSharedRepository(module, paymentRepositoryProvider.get());
  }

  public static SharedRepositoryModule_ProvideSharedRepositoryFactory create(
      SharedRepositoryModule module, Provider<PaymentRepository> paymentRepositoryProvider) {
    return new SharedRepositoryModule_ProvideSharedRepositoryFactory(module, paymentRepositoryProvider);
  }

  public static SharedRepository provideSharedRepository(SharedRepositoryModule instance,
      PaymentRepository paymentRepository) {
    // A null SharedRepository from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedRepository(paymentRepository));
  }
}
