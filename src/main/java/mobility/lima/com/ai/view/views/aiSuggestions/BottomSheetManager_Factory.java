/*
 * Builds BottomSheetManager objects from four dependencies: a TicketMasterViewModel, a
 * MyTripViewModel, an AILogUtils logger and a SharedPreference. The factory stores one provider
 * for each. On every get() it pulls a value from all four and passes them to newInstance, which
 * calls the constructor in that same order. Whether the objects are shared between managers
 * depends on what each provider returns, not on this class.
 */
package mobility.lima.com.ai.view.views.aiSuggestions;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobility.lima.com.ai.utils.AILogUtils;
import mobility.lima.com.smartAI.view.viewmodels.TicketMasterViewModel;
import mobility.lima.com.ui.my_trips.MyTripViewModel;
import mobility.lima.com.utils.SharedPreference;

public final class BottomSheetManager_Factory implements Factory<BottomSheetManager> {
  private final Provider<TicketMasterViewModel> ticketMasterViewModelProvider;

  private final Provider<MyTripViewModel> myTripViewModelProvider;

  private final Provider<AILogUtils> loggerProvider;

  private final Provider<SharedPreference> spProvider;

  public BottomSheetManager_Factory(Provider<TicketMasterViewModel> ticketMasterViewModelProvider,
      Provider<MyTripViewModel> myTripViewModelProvider, Provider<AILogUtils> loggerProvider,
      Provider<SharedPreference> spProvider) {
    this.ticketMasterViewModelProvider = ticketMasterViewModelProvider;
    this.myTripViewModelProvider = myTripViewModelProvider;
    this.loggerProvider = loggerProvider;
    this.spProvider = spProvider;
  }

  @Override
  public BottomSheetManager get() {
    // The providers are queried at get() time, not when the factory is built, so a view model or
    // preference object is resolved fresh for each manager request.
    return newInstance(ticketMasterViewModelProvider.get(), myTripViewModelProvider.get(), loggerProvider.get(), spProvider.get());
  }

  public static BottomSheetManager_Factory create(
      Provider<TicketMasterViewModel> ticketMasterViewModelProvider,
      Provider<MyTripViewModel> myTripViewModelProvider, Provider<AILogUtils> loggerProvider,
      Provider<SharedPreference> spProvider) {
    return new BottomSheetManager_Factory(ticketMasterViewModelProvider, myTripViewModelProvider, loggerProvider, spProvider);
  }

  /**
   * The arguments must match the constructor's parameter order. Two view models of distinct types
   * cannot be swapped silently, but the order still governs which field receives which value.
   */
  public static BottomSheetManager newInstance(TicketMasterViewModel ticketMasterViewModel,
      MyTripViewModel myTripViewModel, AILogUtils logger, SharedPreference sp) {
    return new BottomSheetManager(ticketMasterViewModel, myTripViewModel, logger, sp);
  }
}
