/*
 * Supplies a PaymentRepository by calling providePaymentRepository on a PaymentRepositoryModule
 * object. Unlike the singleton-module factories, this one needs the module instance passed to
 * create(), and it keeps that instance for every later get().
 */
package mobility.lima.com.ai.view.views.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobility.lima.com.ai.view.views.aiSuggestions.PaymentRepository;

public final class PaymentRepositoryModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  /**
   * This module is held as an ordinary instance, so state kept inside it is shared by every
   * repository this factory provides.
   */
  private final PaymentRepositoryModule module;

  public PaymentRepositoryModule_ProvidePaymentRepositoryFactory(PaymentRepositoryModule module) {
    this.module = module;
  }

  @Override
  public PaymentRepository get() {
    return providePaymentRepository(module);
  }

  public static PaymentRepositoryModule_ProvidePaymentRepositoryFactory create(
      PaymentRepositoryModule module) {
    return new PaymentRepositoryModule_ProvidePaymentRepositoryFactory(module);
  }

  public static PaymentRepository providePaymentRepository(PaymentRepositoryModule instance) {
    // A null from the module method turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRepository());
  }
}
