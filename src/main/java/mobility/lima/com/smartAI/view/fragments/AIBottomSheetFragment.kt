/*
 * Hosts a speech-driven suggestions sheet shown as a dialog: it records speech, has it
 * transcribed, interprets the text, and shows results in a RecyclerView whose item clicks lead to
 * navigation, ticket purchase or payment. onCreateView builds a chain of helper managers in a
 * fixed order, because later managers take earlier ones as constructor arguments. It then
 * registers LiveData observers that act only while the fragment is RESUMED. Each response builds a
 * fresh handler, which usually ends in setupRecyclerView. Purchases go through
 * TicketPurchaseDialog, either straight to BuyTicketManager or through a Stripe PaymentSheet. The
 * shared flags tripSuccess and aiProcessStartTime decide, on close and dismiss, whether the run is
 * marked Aborted and analytics are sent.
 */
package mobility.lima.com.smartAI.view.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.stripe.android.Stripe
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import okhttp3.OkHttpClient
import mobility.lima.com.MainActivity
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.ai.utils.StripeConfigManager
import mobility.lima.com.ai.view.viewmodels.SmartAIViewModel
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsLogger
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager
import mobility.lima.com.ai.view.views.aiSuggestions.BottomSheetManager
import mobility.lima.com.ai.view.views.aiSuggestions.BottomSheetUIManager
import mobility.lima.com.ai.view.views.aiSuggestions.BuyTicketManager
import mobility.lima.com.ai.view.views.aiSuggestions.EventsActionManager
import mobility.lima.com.ai.view.views.aiSuggestions.ExtractInformationManager
import mobility.lima.com.ai.view.views.aiSuggestions.FavoriteTripsActionManager
import mobility.lima.com.ai.view.views.aiSuggestions.FavouriteTripPlanManager
import mobility.lima.com.ai.view.views.aiSuggestions.HandleErrorMessageSavedTripsResponseManager
import mobility.lima.com.ai.view.views.aiSuggestions.HandleEventResponseManager
import mobility.lima.com.ai.view.views.aiSuggestions.HandleMakeAFreeTicketResponseManager
import mobility.lima.com.ai.view.views.aiSuggestions.HandleSavedTripResponseManager
import mobility.lima.com.ai.view.views.aiSuggestions.HandleTicketListResponseManager
import mobility.lima.com.ai.view.views.aiSuggestions.MapDataActionManager
import mobility.lima.com.ai.view.views.aiSuggestions.MyOrdersManager
import mobility.lima.com.ai.view.views.aiSuggestions.NearbyPlacesActionManager
import mobility.lima.com.ai.view.views.aiSuggestions.OnclickManager
import mobility.lima.com.ai.view.views.aiSuggestions.PaymentManager
import mobility.lima.com.ai.view.views.aiSuggestions.PaymentRepository
import mobility.lima.com.ai.view.views.aiSuggestions.PaymentsActionManager
import mobility.lima.com.ai.view.views.aiSuggestions.PlaceTripPlanManager
import mobility.lima.com.ai.view.views.aiSuggestions.RecordingCallbackHandler
import mobility.lima.com.ai.view.views.aiSuggestions.RecyclerViewManager
import mobility.lima.com.ai.view.views.aiSuggestions.SharedRepository
import mobility.lima.com.ai.view.views.aiSuggestions.StripePaymentManager
import mobility.lima.com.ai.view.views.aiSuggestions.TTSResponseHandler
import mobility.lima.com.ai.view.views.aiSuggestions.TicketPurchaseDialog
import mobility.lima.com.ai.view.views.aiSuggestions.TicketsActionManager
import mobility.lima.com.ai.view.views.aiSuggestions.TranscriptionCallbackManager
import mobility.lima.com.ai.view.views.aiSuggestions.TranscriptionExceptionCallbackManager
import mobility.lima.com.ai.view.views.aiSuggestions.VenuesActionManager
import mobility.lima.com.databinding.ItemChooseCardBinding
import mobility.lima.com.smartAI.api.model.AIBottomSheetDataClass
import mobility.lima.com.smartAI.api.model.AIPayments
import mobility.lima.com.smartAI.api.model.FareNew
import mobility.lima.com.smartAI.api.model.SavedTripAI
import mobility.lima.com.smartAI.api.model.SpeedKeyAvailablePayments
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.TTSCompletionData
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.utils.ttsCompletionLiveDataNew
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.EventInfo
import mobility.lima.com.smartAI.view.viewmodels.TicketMasterViewModel
import mobility.lima.com.ui.my_trips.MyTripViewModel
import mobility.lima.com.ui.tickets.my_tickets.MyTicketViewModel
import mobility.lima.com.ui.zigOverAllClientList
import mobility.lima.com.utils.SharedPreference

@AndroidEntryPoint
class AIBottomSheetFragment : Hilt_AIBottomSheetFragment() {


    private var _binding: ItemChooseCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws because
     * _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Created in initializeDependencies before OnclickManager, TTSResponseHandler and the action
     * managers, all of which receive it; onDismiss and onDestroyView stop and release it.
     */
    private lateinit var audioRecordingManager: AudioRecordingManager
    private lateinit var onclickManager: OnclickManager
    private lateinit var mapDataActionManager: MapDataActionManager
    private lateinit var bottomSheetManager: BottomSheetManager
    private lateinit var paymentManager: PaymentManager
    private lateinit var recordingCallbackHandler: RecordingCallbackHandler
    private lateinit var stripeConfigManager: StripeConfigManager
    private lateinit var stripePaymentManager: StripePaymentManager
    private lateinit var ttsResponseHandler: TTSResponseHandler
    private lateinit var eventsActionManager: EventsActionManager
    private lateinit var favoriteTripsActionManager: FavoriteTripsActionManager
    private lateinit var nearbyPlacesActionManager: NearbyPlacesActionManager
    private lateinit var venuesActionManager: VenuesActionManager
    private lateinit var paymentsActionManager: PaymentsActionManager
    private lateinit var ticketsActionManager: TicketsActionManager
    private lateinit var recyclerViewManager: RecyclerViewManager
    private lateinit var extractInformationManager: ExtractInformationManager
    private lateinit var placeTripPlanManager: PlaceTripPlanManager
    private lateinit var favouriteTripPlanManager: FavouriteTripPlanManager
    private lateinit var myOrdersManager: MyOrdersManager
    private lateinit var handleEventResponseManager: HandleEventResponseManager
    private lateinit var handleSavedTripResponseManager: HandleSavedTripResponseManager
    private lateinit var handleErrorMessageResponseSavedTripsManager:
            HandleErrorMessageSavedTripsResponseManager

    private lateinit var handleTicketListResponseManager: HandleTicketListResponseManager

    private lateinit var handleMakeAFreeTicketResponseManager: HandleMakeAFreeTicketResponseManager

    private lateinit var transcriptionCallbackManager: TranscriptionCallbackManager
    private lateinit var transcriptionExceptionCallbackManager: TranscriptionExceptionCallbackManager

    /**
     * These three view models are scoped to this fragment, so they are discarded with it rather
     * than shared with the activity.
     */
    private val ticketMasterViewModel : TicketMasterViewModel by viewModels()
    private val viewModel: MyTripViewModel by viewModels()
    private val ticketViewModel: MyTicketViewModel by viewModels()

    /**
     * Replaced with each event list passed back by HandleEventResponseManager.
     */
    private var eventsInfo = ArrayList<EventInfo>()
    /**
     * Obtained with the same owner and class as viewModel, so it resolves to the same stored
     * MyTripViewModel instance; it is handed to NearbyPlacesActionManager.
     */
    private lateinit var viewModelSavedTrip: MyTripViewModel

    /**
     * Set only when the host context implements CardDialogListener; otherwise it stays null and
     * dismiss notifications are skipped.
     */
    private var mBottomSheetListener: CardDialogListener? = null

    @Inject
    lateinit var logger: AILogUtils

    @Inject
    lateinit var sp: SharedPreference

    /**
     * Carries selectedClientID and selectedPayment between the managers; initializeDependencies
     * writes both before any manager reads them.
     */
    @Inject
    lateinit var sharedRepository: SharedRepository



    @Inject
    lateinit var paymentRepository: PaymentRepository

    /**
     * Filled once in initializeDependencies from paymentRepository; setPaymentList,
     * extractInformation and dialogBoxBuyTicket read it as it stands when they run.
     */
    private lateinit var paymentList: List<AIPayments>

    @Inject
    lateinit var bottomSheetUIManager: BottomSheetUIManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Scoped to the activity, so the fields written through updateField remain visible to other
     * fragments of the same activity.
     */
    lateinit var aiSharedViewModel: AISharedViewModel

    // For payment sheet
    private lateinit var paymentSheet: PaymentSheet

    // Stripe instance provided by StripeConfigManager
    private lateinit var stripe: Stripe

    /**
     * Used only by RecordingCallbackHandler.
     */
    private val smartAiViewModel: SmartAIViewModel by viewModels()


        /**
         * Replaced whenever HandleSavedTripResponseManager reports trips. extractInformation and
         * gotoTripPlan pass the list as it is at the moment of their call, so it starts empty
         * until a saved trip response arrives.
         */
        var savedTrips: List<SavedTripAI> = arrayListOf<SavedTripAI>()

    companion object {
        // Stores the payload under "dataKey"; onCreateView reads it back and hands it to
        // MapDataActionManager. A fragment created without this key runs no initial data action.
        fun newInstance(data: String): AIBottomSheetFragment {
            val fragment = AIBottomSheetFragment()
            val args = Bundle()
            args.putString("dataKey", data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        //using super() to call the onCreateDialog of baseclass and store it in dialog val
        val dialog = super.onCreateDialog(savedInstanceState)

        // Dims the screen behind the sheet to 40 percent.
        dialog.window?.setDimAmount(0.4f)

        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Clears the sheet container's background once the dialog is shown, so only the
            // inflated layout's own background is drawn.
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding must exist before initializeDependencies, because bottomSheetUIManager and
        // several managers receive it there.
        _binding = ItemChooseCardBinding.inflate(inflater, container, false)
        val view = binding.root

        // Order matters: dependencies build audioRecordingManager, which initializeUIComponents
        // passes to OnclickManager, and they build mapDataActionManager, which is used just below.
        initializeDependencies()
        initializeUIComponents()

        // Observers are attached to viewLifecycleOwner, so they are removed automatically when
        // this view is destroyed.
        initializeObservers()

        // The argument is handled only after observers are in place, so responses triggered by
        // this action reach the handlers.
        arguments?.getString("dataKey")?.let { data ->
            mapDataActionManager.dataAction(data)
        }

        return view
    }


    private fun initializeObservers() {
        // Each observer repeats the RESUMED check. LiveData already limits delivery to STARTED or
        // later, and a value delivered while the fragment is only STARTED is dropped here;
        // LiveData does not deliver that same value to this observer again.
        ttsCompletionLiveDataNew.observe(viewLifecycleOwner) { ttsCompletionResponse ->
            // ensure we only process when the fragment is resumed
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                handleTTSCompletionResponse(ttsCompletionResponse)
            }
        }

        // Event lists from TicketMasterViewModel are shown as recycler items through
        // handleEventResponse.
        ticketMasterViewModel.liveFetchEventData.observe(viewLifecycleOwner) { eventResponse ->
            // ensure we only process when the fragment is resumed
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                handleEventResponse(eventResponse)
            }
        }

        // Saved trip results update savedTrips and the list through handleSavedTripResponse.
        ticketMasterViewModel.liveFetchSavedTripData.observe(viewLifecycleOwner) { tripResponse ->
            // ensure we only process when the fragment is resumed
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                handleSavedTripResponse(tripResponse)
            }
        }

        // Available fares are turned into recycler items through handleTicketListResponse.
        ticketMasterViewModel.liveAvailableTicketData.observe(viewLifecycleOwner) { ticketResponse ->
            // ensure we only process when the fragment is resumed
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                handleTicketListResponse(ticketResponse)
            }
        }

        // Receives the Boolean outcome of a ticket request made on ticketViewModel, such as the
        // one BuyTicketManager can trigger.
        ticketViewModel.makeATicket.observe(viewLifecycleOwner) { status ->
            // ensure we only process when the fragment is resumed
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                handleMakeAFreeTicketResponse(status)
            }
        }

        // Error messages for saved trips may close the sheet through closeBottomSheet.
        ticketMasterViewModel.errorMessageSavedTrips.observe(viewLifecycleOwner) { message ->
            // ensure we only process when the fragment is resumed
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                handleErrorMessageSavedTripsResponse(message)
            }
        }
    }


    private fun initializeUIComponents() {
        // The list stays hidden until a manager fills it through setupRecyclerView.
        binding.recyclerViewCommon.visibility = View.GONE

        // The trailing lambda lets the click handlers close the sheet through closeBottomSheet, so
        // a user close records the abort and duration.
        onclickManager = OnclickManager(
            binding, bottomSheetUIManager, logger, audioRecordingManager
        ) {
            closeBottomSheet()
        }
        onclickManager.initializeOnclicks()
    }

    private fun initializeDependencies() {

        // Any exception is logged and not rethrown, so fields assigned after the failing step stay
        // uninitialised.
        try {
            bottomSheetUIManager.setBinding(binding)

            // The sheet is created during view creation and is later handed only to
            // PaymentManager; its results come back to onPaymentSheetResult.
            paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)

            // Gives the same instance as viewModel, because the owner and class are the same.
            viewModelSavedTrip = ViewModelProvider(this).get(MyTripViewModel::class.java)

            // Must be set before initializeRecordingCallBackListener, which passes it to
            // RecordingCallbackHandler.
            aiSharedViewModel = ViewModelProvider(requireActivity()).get(AISharedViewModel::class.java)

            // The handler must exist before AudioRecordingManager, which takes it as its result
            // listener.
            initializeRecordingCallBackListener()
            //audio recording manager
            audioRecordingManager =
                AudioRecordingManager(
                    requireActivity(),
                    recordingCallbackHandler as AudioRecordingManager.RecordingResultListener
                )

            // An empty client list leaves no client selected (0). This must run before
            // initializeStripe, because that call reads its state from sharedRepository.
            sharedRepository.selectedClientID = zigOverAllClientList.firstOrNull()?.id ?: 0
            logger.aiLog("CheckZigAIFlow", "AIBottomSheet init --> sharedRepository selectedClientID ${sharedRepository.selectedClientID}")
            // Reads selectedClientID from sharedRepository, so it runs after the assignment above.
            initializeStripe()

            // Needed by ttsResponseHandler and initializeMapDataActionManager below, which take it
            // as an argument.
            bottomSheetManager = BottomSheetManager(
                ticketMasterViewModel, viewModel, logger, sp
            )

            // Both the list and the default payment come from the repository; the default becomes
            // the starting selection in sharedRepository.
            paymentList = paymentRepository.getAvailablePayments()
            sharedRepository.selectedPayment = paymentRepository.getDefaultPayment()
            logger.aiLog("CheckZigAIFlow", "AIBottomSheet init --> sharedRepository selectedPayment ${sharedRepository.selectedPayment}")

            // Builds the TTS handler; it needs audioRecordingManager and bottomSheetManager, which
            // already exist at this point.
            ttsResponseHandler()

            initializeMapDataActionManager()

            // Registers the same recordingCallbackHandler that was already given to the
            // constructor.
            audioRecordingManager.setRecordingListener(recordingCallbackHandler as AudioRecordingManager.RecordingResultListener)

        }catch (e: Exception){
            logger.aiLog("CheckZigAIFlow", "AIBottomSheet init -->  catch ${e.message}")

        }
    }

    private fun initializeRecordingCallBackListener() {
        // Transcribed text is routed to transcriptionCallback and transcription failures to
        // transcriptionExceptionCallback, each logged first.
        recordingCallbackHandler =
            RecordingCallbackHandler(
                requireActivity(),
                binding,
                this,
                logger,
                analyticsManager,
                aiSharedViewModel,
                smartAiViewModel,
                transcriptionCallback = {
                    logger.aiLog("CheckZigAIFlow", "transcriptionCallback --> $it")
                    transcriptionCallback(it)
                },

                transcriptionExceptionCallback = {
                    logger.aiLog("CheckZigAIFlow", "transcriptionExceptionCallback --> $it")
                    transcriptionExceptionCallback(it)
                }

            )
    }

    private fun initializeMapDataActionManager() {
        // Item lists produced from the incoming data are shown through setupRecyclerView.
        mapDataActionManager = MapDataActionManager(
            requireActivity(),
            binding,
            bottomSheetManager,
            logger,
            sharedRepository,
            sp
        ) { items ->
            setupRecyclerView(items)
        }
    }

    private fun ttsResponseHandler() {
        // Its callbacks let TTS completion handling dismiss the sheet, set up Stripe again through
        // initializeStripe, or show the payments list. The nav controller is the one current at
        // construction.
        ttsResponseHandler =
            TTSResponseHandler(
                requireActivity(),
                bottomSheetManager,
                audioRecordingManager,
                sp,
                bottomSheetUIManager,
                sharedRepository,
                {
                    dismiss()
                },
                logger,
                findNavController(),
                paymentRepository,
                {
                    logger.aiLog("CheckZigAIFlow", "stripe init -->  Once again initiate stripe")
                    initializeStripe()
                },
                { setPaymentList() },
            )
    }

    /**
     * Handing off is possible only once initializeDependencies has built ttsResponseHandler.
     */
    private fun handleTTSCompletionResponse(ttsCompletionResponse: TTSCompletionData) {
        ttsResponseHandler.handleCompletionResponse(ttsCompletionResponse)
    }

    private fun handleEventResponse(eventResponse: ArrayList<EventInfo>) {

        // A new manager is built for every response; it stores the events into eventsInfo and then
        // shows them.
        handleEventResponseManager = HandleEventResponseManager(
            binding,
            { eventsInfo = it },
            { setupRecyclerView(it) }
        )
        handleEventResponseManager.handleEventResponse(eventResponse)
    }

    private fun handleSavedTripResponse(tripResponse: TicketMasterViewModel.SavedTripStatus) {

        // Each response builds a new manager, which writes savedTrips before showing the items, so
        // later interpretation sees the new trips.
        handleSavedTripResponseManager = HandleSavedTripResponseManager(
            requireActivity(),
            binding,
            sp,
            logger,
            bottomSheetUIManager,
            audioRecordingManager,
            { savedTrips = it },
            { setupRecyclerView(it) }
        )
        handleSavedTripResponseManager.handleSavedTripResponse(tripResponse)
    }

    private fun handleErrorMessageSavedTripsResponse(message: TicketMasterViewModel.SavedTripErrorMessage) {

        // On this error path the manager can close the sheet through closeBottomSheet.
        handleErrorMessageResponseSavedTripsManager =
            HandleErrorMessageSavedTripsResponseManager(
                requireActivity(),
                binding,
                ticketMasterViewModel,
                logger,
                bottomSheetUIManager,
                bottomSheetManager
            ) {
                closeBottomSheet()
            }
        handleErrorMessageResponseSavedTripsManager.handleErrorMessageResponse(message)
    }




    private fun handleMakeAFreeTicketResponse(status: Boolean) {
        // A new manager is built for each status and reports the Boolean result through the UI
        // manager.
        handleMakeAFreeTicketResponseManager = HandleMakeAFreeTicketResponseManager(requireActivity(), logger, bottomSheetUIManager)
        handleMakeAFreeTicketResponseManager.handleMakeAFreeTicketResponse(status)
    }

    private fun handleTicketListResponse(ticketResponse: ArrayList<FareNew>) {

        // Fares reach the list only through the trailing lambda's setupRecyclerView call.
        handleTicketListResponseManager = HandleTicketListResponseManager(
            requireActivity(),
            binding,
            sp,
            logger,
            bottomSheetUIManager
        ) { setupRecyclerView(it) }

        handleTicketListResponseManager.handleTicketListResponse(ticketResponse)
    }

    private fun transcriptionCallback(text: String?) {
        // Extracted text continues to extractInformation, and analytics are sent through
        // logAnalytics.
        try {
            transcriptionCallbackManager = TranscriptionCallbackManager(
                requireActivity(),
                binding,
                logger,
                aiSharedViewModel,
                {
                    extractInformation(it)
                },
                {
                    logAnalytics()
                }

            )
        }catch (e: Exception){
            logger.aiLog("CheckZigAIFlow", "transcriptionCallback -->  catch ${e.message}")
        }
        transcriptionCallbackManager.transcriptionCallback(text)
    }

    private fun transcriptionExceptionCallback(message: String) {
       // Transcription errors are passed on with access to the binding and shared view model, and
       // analytics are sent.
       transcriptionExceptionCallbackManager = TranscriptionExceptionCallbackManager( binding, aiSharedViewModel){
                                                                                         logAnalytics() }
        transcriptionExceptionCallbackManager.transcriptionExceptionCallback(message) }

    /**
     * Setup recyclerview with respective data class
     */
    private fun setupRecyclerView(items: List<AIBottomSheetDataClass>? = null) {

        // Action managers are rebuilt on every call, so their listeners capture the current nav
        // controller, view lifecycle owner and shared state.
        initializeActionManagers()

        val onItemClickListener = eventsActionManager.onItemClickListener

        val onSavedTripsListener = favoriteTripsActionManager.onSavedTripsListener
        val onNearbyPlacesListener = nearbyPlacesActionManager.onNearbyPlacesListener
        val onVenuesListener = venuesActionManager.onVenuesListener
        val onPaymentsListener = paymentsActionManager.onPaymentsListener
        val onAvailableTicketsListener = ticketsActionManager.onAvailableTicketsListener


        // A new RecyclerViewManager receives one listener for each item kind. With items null it
        // is given null, and its handling of that case is its own.
        recyclerViewManager = RecyclerViewManager(
            binding,
            onItemClickListener,
            onSavedTripsListener,
            onNearbyPlacesListener,
            onVenuesListener,
            onPaymentsListener,
            onAvailableTicketsListener
        )

        recyclerViewManager.setupRecyclerView(items)
    }


     /**
     * Initialize all action-managers responsible for handling click events for each item type in the RecyclerView.
     *
     * These managers define what action (close, navigate, trigger audio, etc.) occurs when the user clicks an item,
     * based on its type (event, saved trip, nearby place, venue, ticket, etc.).
     */
    private fun initializeActionManagers() {
        // The events, saved-trip and nearby-place managers can dismiss the sheet after acting and
        // send analytics.
        eventsActionManager = EventsActionManager(
            requireActivity(),
            aiSharedViewModel,
            logger,
            { dismiss() },
            { logAnalytics() },
            findNavController()
        )
        favoriteTripsActionManager = FavoriteTripsActionManager(
            requireActivity(),
            aiSharedViewModel, { dismiss() },
            { logAnalytics() },
            logger,
            findNavController(),
            binding,
            sp,
            bottomSheetManager
        )
        nearbyPlacesActionManager = NearbyPlacesActionManager(
            requireActivity(),
            aiSharedViewModel, { dismiss() },
            { logAnalytics() },
            findNavController(),
            logger,
            viewLifecycleOwner,
            sp,
            viewModelSavedTrip
        )
        // Venue clicks work through sharedRepository and the audio and UI managers and do not
        // dismiss the sheet.
        venuesActionManager = VenuesActionManager(
            requireActivity(),
            audioRecordingManager,
            logger,
            bottomSheetUIManager,
            sharedRepository,
        )

        // Payment and ticket clicks both lead to dialogBoxBuyTicket for the actual purchase.
        paymentsActionManager = PaymentsActionManager(
            audioRecordingManager,
            bottomSheetUIManager,
            logger,
            sharedRepository,
            { dialogBoxBuyTicket() }
        )
        ticketsActionManager = TicketsActionManager(
            requireActivity(),
            binding,
            logger,
            audioRecordingManager,
            sharedRepository,
            { dialogBoxBuyTicket() }
        )
    }

    /**
     * Interprets the given input and triggers the corresponding action.
     * @param source the input text to interpret
     */
    private fun extractInformation(source: String) {

        // Construction and processing are guarded separately. If construction fails, the
        // failure is logged and the request is not processed.
        // savedTrips and paymentList are read as they stand at this call.
        try {
            extractInformationManager = ExtractInformationManager(
                requireActivity(),
                aiSharedViewModel,
                logger,
                savedTrips,  { dialogBoxBuyTicket() }, paymentList,
                sharedRepository,
                bottomSheetUIManager,
                { logAnalytics() },
                { gotoMyOrders(it) },
                { gotoPlaceTripPlan(it) },
                { gotoTripPlan(it) }
            )
        }catch (e: Exception){
            logger.aiLog("CheckZigAIFlow", "extractInformation -->  catch ${e.message}")
            return
        }
        try {
            // Runs only when construction succeeded. A failure here is logged and not rethrown, so
            // the transcription path continues.
            extractInformationManager.processInformation(source)
        }catch (e: Exception){
            logger.aiLog("CheckZigAIFlow", "extractInformation -->  catch ${e.message}")
        }

    }


    /**
     * Navigates to the "My Orders" screen via MyOrdersManager.
     *
     * @param speedKey index handed on to MyOrdersManager.
     */
    private fun gotoMyOrders(speedKey:Int) {
        // A new manager is built each time; from there the user can also open the ticket dialog or
        // send analytics.
        myOrdersManager = MyOrdersManager(
            requireActivity(),
            aiSharedViewModel,
            sharedRepository,
            logger,
            bottomSheetUIManager
            , {dialogBoxBuyTicket()},
            {logAnalytics()}
        )
        myOrdersManager.gotoMyOrders(speedKey)
    }

    private fun dialogBoxBuyTicket() {
        // A new dialog is shown each time with the current paymentList. The first callback buys
        // directly with the "wallet" flow; the other three all start the Stripe flow.
        TicketPurchaseDialog(
            requireActivity(),
            sharedRepository, zigOverAllClientList, paymentList, logger,bottomSheetUIManager,
            { fare , payment ->
                buyTicketNew(fare, payment, "wallet")},
            {startStripePayment()},
            {startStripePayment()},
             {startStripePayment()})
            .showDialog()
    }

    private fun buyTicketNew(fare: FareNew, selectedPayment: AIPayments, paymentFlow: String) {
        // A new manager is built for each purchase. paymentFlow is "wallet" from the dialog, or
        // whatever value StripePaymentManager passes after a sheet result.
        BuyTicketManager(
            requireActivity(),
            sp,
            sharedRepository,
            logger,
            ticketViewModel,
            ticketMasterViewModel,
            binding
        ).buyTicket(fare, selectedPayment, paymentFlow)
    }

    /**
     * Navigates to the "Place Trip Plan" screen via PlaceTripPlanManager.
     *
     * @param speedKey index handed on to PlaceTripPlanManager.
     */
    private fun gotoPlaceTripPlan(speedKey: Int) {
        // The nav controller is looked up at call time; on success the manager can dismiss the
        // sheet.
        placeTripPlanManager = PlaceTripPlanManager(
            requireActivity(),
            findNavController(),
            sharedRepository,
            aiSharedViewModel,
            logger,
            bottomSheetUIManager,
            { logAnalytics() },
            { dismiss() }
        )
        placeTripPlanManager.gotoPlaceTripPlan(speedKey)
    }

    /**
     * Navigates to the "Favorite Trip Plan" screen via FavouriteTripPlanManager.
     *
     * @param speedKey index of the saved trip to plan.
     */
    private fun gotoTripPlan(speedKey: Int) {
        // savedTrips is passed both to the constructor and to the call, as it stands now.
        favouriteTripPlanManager = FavouriteTripPlanManager(
            requireActivity(),
            findNavController(),
            savedTrips,
            aiSharedViewModel,
            logger,
            bottomSheetUIManager,
            sharedRepository,
            { logAnalytics() },
            { dismiss() }
        )
        favouriteTripPlanManager.gotoTripPlan(speedKey, savedTrips)
    }

    private fun closeBottomSheet() {
        // A null duration means no start time was recorded, so the abort fields and analytics are
        // skipped here; dismissal still happens.
        val processDuration = calculateProcessDuration()
        if (processDuration != null) {
            updateViewModel(processDuration)
            logAnalytics()
        }
        // Forces the dismiss path to treat this close as not successful, so onDismiss marks the
        // run Aborted and calls the activity's analytics log. When a start time exists, status is
        // written twice.
        tripSuccess = false
        dismissBottomSheet()
    }

    private fun setPaymentList()  {
        // Each payment becomes its own entry labelled "Available venues" holding a one-item list.
        // For example, two payments give two entries; an empty paymentList shows an empty list.
        val speedKeyPayment = arrayListOf<SpeedKeyAvailablePayments>()
        paymentList.map {
            speedKeyPayment.add(SpeedKeyAvailablePayments("Available venues", arrayListOf(it)))
        }
        setupRecyclerView(speedKeyPayment)
    }

    private fun calculateProcessDuration(): String? {
        // Always records the end time, even when no start time exists.
        aiProcessEndTime = System.currentTimeMillis()
        aiProcessStartTime?.let {
            val durationMillis = aiProcessEndTime!! - it
            val durationSeconds = durationMillis / 1000.0
            // Locale.US keeps a dot as the decimal separator. For example, a start of 1000 and an
            // end of 3456 give 2456 ms, which is 2.456 s and is formatted as "2.46".
            return String.format(Locale.US, "%.2f", durationSeconds)
        }
        return null
    }

    private fun updateViewModel(processDuration: String) {
        // Only the duration and the abort fields are written; sending happens in logAnalytics.
        aiSharedViewModel.updateField("overallResponseTime", processDuration)
        aiSharedViewModel.updateField("status", "Aborted")
        aiSharedViewModel.updateField("failureMessage", "Bottom Sheet Navigation failed - Suggestions Closed")
    }

    private fun dismissBottomSheet() {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface is only logged; the fragment still works,
        // but no dismiss callback is sent.
        if (context is CardDialogListener) {
            mBottomSheetListener = context
        } else {
            logger.logError("AIBottomSheet", "Error: Context does not implement CardDialogListener")
        }
    }


    /**
     * Called once per dismissal, either from onDismiss or, when no dialog existed, from
     * onDestroyView.
     */
    interface CardDialogListener {
        fun onDialogDismissed()
    }

    /**
     * The trip state is settled before audio and TTS are stopped. The listener is told last.
     * onDestroyView notifies the listener only when no dialog was shown.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A successful trip consumes tripSuccess here by resetting it, so the next dismissal
        // counts as aborted unless the flag is set again.
        handleDismissState()
        cleanupResources()
        mBottomSheetListener?.onDialogDismissed()
    }

    private fun handleDismissState() {
        if (!tripSuccess) {
            updateTripStatusToAborted()
        } else {
            tripSuccess = false
        }
    }

    private fun updateTripStatusToAborted() {
        // The host activity must be a MainActivity, since the cast that follows throws for any
        // other activity.
        aiSharedViewModel.updateField("status", "Aborted")
        aiSharedViewModel.updateField("failureMessage", "Bottom Sheet Navigation failed - Suggestions Closed")
        (activity as MainActivity).callZigAIAnalyticsLog()
    }

    private fun cleanupResources() {
        // Stops speech output, any audio file playback and recording, so no audio outlives the
        // sheet.
        AIStopTextToSpeech()
        stopAudioFileWhisper()
        audioRecordingManager.stopRecording()
    }

    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        // Uses the paymentManager and stripe set earlier. startStripePayment assigns
        // paymentManager before the sheet it owns can produce a result, and stripe comes from the
        // StripeConfigManager callback.
        stripePaymentManager = StripePaymentManager(
            requireActivity(),
            sp,
            ticketViewModel,
            paymentManager,
            stripe,
            logger,
            sharedRepository,
            binding
        ) { fare, payment, paymentFlow ->
            buyTicketNew(fare, payment, paymentFlow)
        }

        stripePaymentManager.handlePaymentSheetResult(paymentSheetResult)
    }


    /**
     * Starts the Stripe payment flow through PaymentManager.
     */
    private fun startStripePayment() {
        // A new PaymentManager with its own OkHttpClient is built for each payment attempt. It
        // receives the shared paymentSheet, whose result returns to onPaymentSheetResult.
        paymentManager = PaymentManager(
            requireActivity(),
            sp,
            requireActivity(),
            OkHttpClient(),
            bottomSheetUIManager,
            logger,
            paymentSheet
        )

        paymentManager.fetchStripePayment(sharedRepository,zigOverAllClientList)

    }

    private fun initializeStripe() {

        try {
            // stripe is assigned only when StripeConfigManager invokes this callback.
            stripeConfigManager = StripeConfigManager(requireActivity(), logger) {
                stripe = it
            }

        } catch (e : Exception){
            logger.aiLog("CheckZigAIFlow", "stripe -->  Error in initializeStripe")
        }

       try {
           // Setup reads sharedRepository, so selectedClientID must already be set. This step is
           // guarded separately, so a failure during construction is logged and setup is still
           // attempted.
           stripeConfigManager.setStripeInitialization(sharedRepository)

       }catch (e:Exception){
           logger.aiLog("CheckZigAIFlow", "stripe -->  Error in initializeStripe")
       }
    }






    override fun onDestroyView() {
        // Checked before super.onDestroyView tears the dialog down, so the value reflects whether
        // this fragment was shown as a dialog.
        val hadDialog = dialog != null
        super.onDestroyView()
        // Cleared after super so that no binding reference outlives the view; later access through
        // binding throws.
        _binding = null
        // Releases the recorder even when no dismiss callback ran.
        audioRecordingManager.onDestroy()
        // With a dialog, onDismiss already notified the listener, so notifying only here avoids a
        // second call.
        if (!hadDialog) mBottomSheetListener?.onDialogDismissed()
    }

    private fun logAnalytics() {
        // The host activity must implement AnalyticsLogger, since the cast throws otherwise;
        // requireActivity also throws when the fragment is detached.
        analyticsManager.sendAnalytical(requireActivity() as AnalyticsLogger)
    }
}
