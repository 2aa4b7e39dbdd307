/*
 * Sets six dependencies on an AIBottomSheetFragment that already exists, for Dagger's members
 * injection. Each dependency is held as a javax.inject Provider given at construction.
 * injectMembers pulls one value from each provider and hands it to a static setter, which assigns
 * the matching fragment field. The static setters can also be called on their own to set a single
 * field.
 */
package mobility.lima.com.smartAI.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobility.lima.com.ai.utils.AILogUtils;
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager;
import mobility.lima.com.ai.view.views.aiSuggestions.BottomSheetUIManager;
import mobility.lima.com.ai.view.views.aiSuggestions.PaymentRepository;
import mobility.lima.com.ai.view.views.aiSuggestions.SharedRepository;
import mobility.lima.com.utils.SharedPreference;

public final class AIBottomSheetFragment_MembersInjector implements MembersInjector<AIBottomSheetFragment> {
  /**
   * There is one Provider per injected field, and none is read until injectMembers runs, so
   * building this object resolves no dependency.
   */
  private final Provider<SharedPreference> spProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<BottomSheetUIManager> bottomSheetUIManagerProvider;

  private final Provider<AILogUtils> loggerProvider;

  private final Provider<SharedRepository> sharedRepositoryProvider;

  public AIBottomSheetFragment_MembersInjector(Provider<SharedPreference> spProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BottomSheetUIManager> bottomSheetUIManagerProvider,
      Provider<AILogUtils> loggerProvider, Provider<SharedRepository> sharedRepositoryProvider) {
    this.spProvider = spProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.bottomSheetUIManagerProvider = bottomSheetUIManagerProvider;
    this.loggerProvider = loggerProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It adds no checks, so a null
   * provider only fails later, in injectMembers.
   */
  public static MembersInjector<AIBottomSheetFragment> create(Provider<SharedPreference> spProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BottomSheetUIManager> bottomSheetUIManagerProvider,
      Provider<AILogUtils> loggerProvider, Provider<SharedRepository> sharedRepositoryProvider) {
    return new AIBottomSheetFragment_MembersInjector(spProvider, analyticsManagerProvider, paymentRepositoryProvider, bottomSheetUIManagerProvider, loggerProvider, sharedRepositoryProvider);
  }

  @Override
  public void injectMembers(AIBottomSheetFragment instance) {
    injectSp(instance, spProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectBottomSheetUIManager(instance, bottomSheetUIManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectSharedRepository(instance, sharedRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be visible from this package. No null
   * check is made on either argument.
   */
  public static void injectSp(AIBottomSheetFragment instance, SharedPreference sp) {
    instance.sp = sp;
  }

  public static void injectAnalyticsManager(AIBottomSheetFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPaymentRepository(AIBottomSheetFragment instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectBottomSheetUIManager(AIBottomSheetFragment instance,
      BottomSheetUIManager bottomSheetUIManager) {
    instance.bottomSheetUIManager = bottomSheetUIManager;
  }

  public static void injectLogger(AIBottomSheetFragment instance, AILogUtils logger) {
    instance.logger = logger;
  }

  public static void injectSharedRepository(AIBottomSheetFragment instance,
      SharedRepository sharedRepository) {
    instance.sharedRepository = sharedRepository;
  }
}
