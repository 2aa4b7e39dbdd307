/*
 * Builds the voice assistant screen around one view binding and several fragment-scoped view
 * models, which it passes into a set of helper managers. onCreateView runs in a fixed order: it
 * stops any speech or audio still playing, creates the managers so each exists before anything
 * that depends on it, sets up the UI, and then registers LiveData observers. Voice recording
 * reports back through a callback handler that forwards transcription results and errors to two
 * managers. Queries, AI responses, place lists and event lists arrive through LiveData and are
 * forwarded to the matching manager, and most of those observers act only while the fragment is
 * resumed. onDestroyView stops recording, may restart SmartService, cancels pending coroutines and
 * releases the binding.
 */
package mobility.lima.com.smartAI.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.ai.view.viewmodels.SmartAIViewModel
import mobility.lima.com.ai.view.views.aiAssistant.AIAssistantTranscriptionCallbackManager
import mobility.lima.com.ai.view.views.aiAssistant.AIAssistantTranscriptionExceptionCallback
import mobility.lima.com.ai.view.views.aiAssistant.AIAssistantUIManager
import mobility.lima.com.ai.view.views.aiAssistant.AIExtractInformationManager
import mobility.lima.com.ai.view.views.aiAssistant.AIService
import mobility.lima.com.ai.view.views.aiAssistant.AiAssistantOnClickManager
import mobility.lima.com.ai.view.views.aiAssistant.AudioManager
import mobility.lima.com.ai.view.views.aiAssistant.BottomRecyclerManager
import mobility.lima.com.ai.view.views.aiAssistant.BottomSheetHowToUseManager
import mobility.lima.com.ai.view.views.aiAssistant.EventRecyclerManager
import mobility.lima.com.ai.view.views.aiAssistant.EventSheetManager
import mobility.lima.com.ai.view.views.aiAssistant.HandleAIResponseManager
import mobility.lima.com.ai.view.views.aiAssistant.HandlePlaceListResponse
import mobility.lima.com.ai.view.views.aiAssistant.HelpRecyclerManager
import mobility.lima.com.ai.view.views.aiAssistant.MicrophonePermissionDialogManager
import mobility.lima.com.ai.view.views.aiAssistant.NavigationHandler
import mobility.lima.com.ai.view.views.aiAssistant.NetworkHelper
import mobility.lima.com.ai.view.views.aiAssistant.OpenAISettingsManager
import mobility.lima.com.ai.view.views.aiAssistant.PermissionManager
import mobility.lima.com.ai.view.views.aiAssistant.RecordingCallbackHandlerAIAssistant
import mobility.lima.com.ai.view.views.aiAssistant.SearchAITextManager
import mobility.lima.com.ai.view.views.aiAssistant.SetFabPromptManager
import mobility.lima.com.ai.view.views.aiAssistant.SpeakTextManager
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.isServiceRunning
import mobility.lima.com.bibo.stopAndStartSmartService
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.TTSCompletionData
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.utils.ttsCompletionLiveDataNew
import mobility.lima.com.smartAI.view.viewmodels.AIAssistantViewModel
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.AIViewModel
import mobility.lima.com.smartAI.view.viewmodels.EventInfo
import mobility.lima.com.smartAI.view.viewmodels.TicketMasterViewModel
import mobility.lima.com.ui.home.suggestedRoute.TripPlannerSuggestedRouteViewModel
import mobility.lima.com.utils.SharedPreference
import javax.inject.Inject

@AndroidEntryPoint
class ZigAiAssistantFragment : Hilt_ZigAiAssistantFragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared at the very end of
     * onDestroyView.
     */
    private var _binding: FragmentZigAiAssistantBinding? = null
    /**
     * Usable only between onCreateView and the point where onDestroyView clears _binding. Any
     * access after that throws a NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!


    private lateinit var permissionManager: PermissionManager
    private val smartAiViewModel: SmartAIViewModel by viewModels()
    /**
     * viewModels() scopes this to the fragment. The single instance handed to most managers below
     * is the state they share.
     */
    private val aiSharedViewModel: AISharedViewModel by viewModels()
    /**
     * Must be assigned before audioRecordingManager, because that manager's constructor takes this
     * handler.
     */
    private lateinit var recordingCallbackHandlerAIAssistant: RecordingCallbackHandlerAIAssistant
    /**
     * Runs on the IO dispatcher with its own Job. Its child coroutines are cancelled in onDestroyView.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    private lateinit var openAISettingsManager: OpenAISettingsManager
    private lateinit var bottomSheetHowToUseManager: BottomSheetHowToUseManager
    private lateinit var audioRecordingManager: AudioRecordingManager
    private lateinit var microphonePermissionDialogManager: MicrophonePermissionDialogManager
    private lateinit var aiAssistantTranscriptionCallbackManager: AIAssistantTranscriptionCallbackManager
    private lateinit var aiAssistantTranscriptionExceptionCallback: AIAssistantTranscriptionExceptionCallback
    private lateinit var speakTextManager: SpeakTextManager
    private lateinit var handleAIResponseManager: HandleAIResponseManager
    private lateinit var eventRecyclerManager: EventRecyclerManager
    private lateinit var helpRecyclerManager: HelpRecyclerManager
    private lateinit var searchAITextManager: SearchAITextManager
    private lateinit var setFabPromptManager: SetFabPromptManager
    private lateinit var bottomRecyclerManager: BottomRecyclerManager
    private lateinit var handlePlaceListResponse: HandlePlaceListResponse
    private lateinit var aiExtractInformationManager: AIExtractInformationManager
    private val viewModelAI: AIViewModel by viewModels()
    private val viewModelZigAiAssistant: AIAssistantViewModel by viewModels()
    private val viewModelPostal: TripPlannerSuggestedRouteViewModel by viewModels()
    private val ticketMasterViewModel: TicketMasterViewModel by viewModels()

    private lateinit var eventSheetManager: EventSheetManager
    private lateinit var aiAssistantOnClickManager: AiAssistantOnClickManager
    /**
     * Holds the latest list from liveFetchEventData, and is replaced even when that list is empty.
     */
    private var eventsList: ArrayList<EventInfo> = arrayListOf()

    var runnable: Runnable? = null

    @Inject
    lateinit var aiService: AIService

    @Inject
    lateinit var networkHelper: NetworkHelper

    @Inject
    lateinit var aiAssistantUIManager: AIAssistantUIManager

    @Inject
    lateinit var navigationHandler: NavigationHandler

    @Inject
    lateinit var audioManager: AudioManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var logger: AILogUtils

    @Inject
    lateinit var sp: SharedPreference


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentZigAiAssistantBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Stops any speech output and audio playback that are still running before the new screen
        // is built.
        AIStopTextToSpeech()
        stopAudioFileWhisper()

        // The order matters. UI setup calls methods on managers created here, and the observers
        // forward values to those same managers.
        initializeDependencies()
        initializeUIComponents()
        initializeObservers()

        return root
    }

    /**
     * Each manager is created after every object its constructor takes. The recording handler
     * comes before AudioRecordingManager, eventSheetManager and microphonePermissionDialogManager
     * come before aiAssistantOnClickManager, aiExtractInformationManager comes before the
     * transcription callback manager, and speakTextManager comes before handleAIResponseManager.
     * If any constructor throws, the catch logs the message and every field after that point stays
     * unassigned.
     */
    private fun initializeDependencies() {
        try {
            stopSmartService()
            openAISettingsManager = OpenAISettingsManager(requireActivity(), logger, sp)
            bottomSheetHowToUseManager = BottomSheetHowToUseManager(requireActivity(), requireActivity(), binding, logger, sp)
            permissionManager = PermissionManager(this, logger)
            initializeRecordingCallBackListener()
            audioRecordingManager = AudioRecordingManager(requireActivity(), recordingCallbackHandlerAIAssistant)
            // The same handler is passed to the constructor and also registered as the recording
            // listener.
            audioRecordingManager.setRecordingListener(recordingCallbackHandlerAIAssistant)
            microphonePermissionDialogManager = MicrophonePermissionDialogManager(context = requireActivity(), permissionManager = permissionManager)
            eventSheetManager = EventSheetManager(binding, requireActivity())
            aiAssistantOnClickManager = AiAssistantOnClickManager(requireActivity(), requireActivity(), binding, logger, sp, openAISettingsManager, bottomSheetHowToUseManager, audioRecordingManager, aiSharedViewModel, aiAssistantUIManager, eventSheetManager, microphonePermissionDialogManager)
            aiAssistantTranscriptionExceptionCallback = AIAssistantTranscriptionExceptionCallback(requireActivity(), aiAssistantUIManager, logger, binding, aiSharedViewModel, analyticsManager, bottomSheetHowToUseManager, audioRecordingManager)
            // findNavController() throws IllegalStateException if this fragment has no
            // NavController. The catch below would log that.
            aiExtractInformationManager = AIExtractInformationManager( requireActivity(), logger, aiAssistantUIManager, analyticsManager, audioRecordingManager, aiSharedViewModel, aiService, binding, networkHelper, navigationHandler, requireActivity(), parentFragmentManager, viewModelAI, findNavController())
            aiAssistantTranscriptionCallbackManager = AIAssistantTranscriptionCallbackManager(requireActivity(), aiAssistantUIManager, logger, binding, aiSharedViewModel, audioRecordingManager, requireActivity(), aiAssistantOnClickManager, aiExtractInformationManager)
            speakTextManager = SpeakTextManager(aiSharedViewModel, binding, aiAssistantUIManager, requireActivity(), logger, audioRecordingManager, analyticsManager)
            handleAIResponseManager = HandleAIResponseManager( aiSharedViewModel, requireActivity(), logger, aiAssistantUIManager, speakTextManager, binding, audioRecordingManager, analyticsManager)
            eventRecyclerManager = EventRecyclerManager(binding, findNavController(), logger)
            helpRecyclerManager = HelpRecyclerManager(binding, logger, aiSharedViewModel, viewModelZigAiAssistant)
            searchAITextManager = SearchAITextManager(binding, logger, requireActivity(), aiSharedViewModel, viewModelZigAiAssistant)
            setFabPromptManager = SetFabPromptManager(binding, bottomSheetHowToUseManager, sp, logger, requireActivity(), requireActivity())
            bottomRecyclerManager = BottomRecyclerManager(binding, bottomSheetHowToUseManager, logger, aiSharedViewModel, viewModelZigAiAssistant)
            handlePlaceListResponse = HandlePlaceListResponse(binding, requireActivity(), logger, findNavController(), bottomSheetHowToUseManager, aiAssistantUIManager, analyticsManager, parentFragmentManager, sp, viewModelPostal, audioRecordingManager, aiSharedViewModel, requireActivity().window)
        } catch (exception: Exception) {
            logger.aiLog(tag = "CheckZigAIFlow", message = "AI Assistant --> init dependency catch : ${exception.message} ")
        }
    }

    /**
     * The two lambdas read aiAssistantTranscriptionCallbackManager and
     * aiAssistantTranscriptionExceptionCallback only when they are invoked. This lets the handler
     * be built before those fields are assigned. Those callbacks must not fire until
     * initializeDependencies has assigned both fields.
     */
    private fun initializeRecordingCallBackListener() {
        try {
            recordingCallbackHandlerAIAssistant = RecordingCallbackHandlerAIAssistant(logger, requireActivity(), aiSharedViewModel,
                smartAiViewModel, this, analyticsManager, aiAssistantUIManager, audioManager, transcriptionCallback = {
                aiAssistantTranscriptionCallbackManager.transcriptionCallback(it)}, transcriptionExceptionCallback = { aiAssistantTranscriptionExceptionCallback.transcriptionExceptionCallback(it)} )
        } catch (e: Exception) {
            logger.aiLog(tag = "CheckZigAIFlow", message = "AI Assistant --> init dependency catch : ${e.message} ")
        }
    }

    /**
     * Runs after every manager exists. If the activity is not a MainActivity, the cast throws, the
     * catch logs it, and none of the later setup steps run.
     */
    private fun initializeUIComponents() {
        try {
            (activity as MainActivity).hideFloatingButton()
            // The binding and window are handed to the injected UI manager before the status bar
            // and dashboard text calls that follow.
            aiAssistantUIManager.setBinding(binding)
            aiAssistantUIManager.setWindow(requireActivity().window)
            aiAssistantUIManager.setStatusBarColorAndDarkIcons(R.color.grey_10)
            aiAssistantUIManager.setAIDashboardText(sp)
            aiAssistantOnClickManager.setOnclickListener()
            eventRecyclerManager.setEventRecycler()
            helpRecyclerManager.setHelpRecycler()
            searchAITextManager.setUpSearchAIText()
            setFabPromptManager.setFabPrompt()
            bottomRecyclerManager.setBottomRecycler()
            bottomSheetHowToUseManager.setupBottomSheet()
            eventSheetManager.setFabPrompt()
        } catch (e: Exception) {
            logger.aiLog(tag = "CheckZigAIFlow", message = "AI Assistant --> init UI components catch : ${e.message} ")
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they detach when the view is destroyed. LiveData
     * delivers a value once the owner is at least STARTED. A value that arrives while the fragment
     * is only STARTED therefore fails the RESUMED checks below and is dropped, and LiveData does
     * not deliver that same value to the observer again on resume.
     */
    private fun initializeObservers() {
        // Help data is applied in any active state, without the RESUMED check.
        viewModelZigAiAssistant.liveAutoTextData.observe(viewLifecycleOwner) { response ->
             helpRecyclerManager.updateHelpData(response)
        }

        viewModelZigAiAssistant.updateToastTextLive.observe(viewLifecycleOwner) { response ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) handleToastTextLiveData(response)
        }

        // ttsCompletionLiveDataNew is a top-level LiveData rather than a view-model field. Its
        // RESUMED check happens inside handleTTSCompletionResponse.
        ttsCompletionLiveDataNew.observe(viewLifecycleOwner) { response ->
            handleTTSCompletionResponse(response)
        }


        viewModelAI.livedataCallCV.observe(viewLifecycleOwner) { response ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED ) handleAIResponseManager.handleResponse(response)
        }


        viewModelAI.livePlacesSearchAi.observe(viewLifecycleOwner) { response ->
            logger.aiLog(tag = "CheckZigAIFlow", message = "Nearby Suggestions --> observe livePlacesSearchAi response $response")
            if (lifecycle.currentState == Lifecycle.State.RESUMED ) handlePlaceListResponse.handlePlaceListResponse(response)
        }
        // Like the help-data observer, this updates the bottom list without a RESUMED check.
        viewModelZigAiAssistant.liveZigAiAssistantList.observe(viewLifecycleOwner) { response ->
           bottomRecyclerManager.updateBottomSheet(response)
        }


        ticketMasterViewModel.liveFetchEventData.observe(viewLifecycleOwner) { response ->

            if (lifecycle.currentState == Lifecycle.State.RESUMED) handleEventResponse(response)

        }
    }
    /**
     * Stores the list, then returns at once if it is empty, leaving the recycler unchanged.
     * Otherwise it refreshes the recycler and, 500 ms later, runs eventSheetManager.setFabPrompt
     * on the main thread. Example: three events lead to updateAll with all three, and the prompt
     * is reset half a second later. An empty list only empties eventsList.
     */
    private fun handleEventResponse(eventResponse: ArrayList<EventInfo>) {
        eventsList = eventResponse
        if (eventResponse.isEmpty()) return
        eventRecyclerManager.updateAll(eventsList)
        // Short pause before switching back to the main thread
        ioScope.launch {
            delay(500)
            withContext(Dispatchers.Main){
                eventSheetManager.setFabPrompt()
            }
        }

    }
    /**
     * Returns the assistant UI to its listening state once speech finishes. It sets the listening
     * animation and text, hides the activity layout, restores the grey status bar and clears the
     * search field. Nothing changes unless the fragment is resumed.
     */
    private fun handleTTSCompletionResponse(response: TTSCompletionData) {
        logger.aiLog(tag = "CheckZigAIFlow", message = "TTS Complete -->  $response")
        if (lifecycle.currentState == Lifecycle.State.RESUMED){
            binding.assistantActivity.setAnimation("listening_ai.json")
            binding.assistantActivityText.text = getString(R.string.listening)
            binding.assistantActivityLayout.visibility = View.GONE
            aiAssistantUIManager.setStatusBarColorAndDarkIcons(R.color.grey_10)
            binding.searchZigAiText.setText("")
        }

    }

    private fun handleToastTextLiveData(it: String) {
        try {
            // Stores the query in the shared view model under the "userQuery" key before
            // extraction starts. Code that reads that field then sees the query being processed.
            aiSharedViewModel.updateField("userQuery", it)
            // userClosedAI is not declared in this class. It is reset before extraction begins.
            userClosedAI = false
            aiExtractInformationManager.extractInformation(it)
        } catch (e: Exception) {
            logger.aiLog(tag = "CheckZigAIFlow", message = "Search --> updateToastTextLive catch : ${e.message} ")
        }
    }

    private fun stopSmartService() {
        try {
            // The call is fully qualified so that it reaches the top-level stopSmartService. An
            // unqualified call would resolve to this private method of the same name and recurse.
            mobility.lima.com.bibo.stopSmartService(requireActivity())
        } catch (e: Exception) {
            logger.aiLog(tag = "CheckZigAIFlow", message = "SmartService --> Stop smart Service Catch")
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the floating button on every resume, not only during the first UI setup. A failed
        // cast is only logged.
        try {
            (activity as MainActivity).hideFloatingButton()
        } catch (e: Exception) {
            logger.aiLog(tag = "CheckZigAIFlow", message = "AI Assistant --> Hide Floating Button:" + e.message)
        }
    }

    /**
     * Teardown runs in this order: stop recording unless continuousInteract is set, restart the
     * service if needed, cancel pending coroutines, restore the status bar, clear the binding, and
     * show the floating button. _binding is cleared only after the calls above it, so none of them
     * sees a null binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // continuousInteract is not declared here. When it is true, the recording manager is not
        // destroyed along with this view.
        if (!continuousInteract) {
            audioRecordingManager.onDestroy()

        }

        try {
            logger.aiLog(tag = "CheckZigAIFlow", message = "On Destroy --> ")
            val isServiceRunning = isServiceRunning(SmartService::class.java, requireActivity())

            // stopAndStartSmartService is called only when the stored "user_token" string is not
            // empty and SmartService is not already running. In every other case only a log line
            // is written.
            if (sp.getValueString("user_token") != "") {

                if (!isServiceRunning) {

                    logger.aiLog(tag = "CheckZigAIFlow",message = "On Destroy -->  stop and start smart service called")

                    stopAndStartSmartService(requireActivity(), "d1")
                }

            } else {
                logger.aiLog(tag = "CheckZigAIFlow", message = "On Destroy -->  user not logged in")
            }
        } catch (ex: Exception) {
            logger.aiLog(tag = "CheckZigAIFlow",message = "On Destroy --> Catch ${ex.message}")
        }
        // Cancels only the children. The Job of ioScope stays active, so a later launch on the
        // same fragment instance still runs.
        ioScope.coroutineContext.cancelChildren()
        // Undoes the grey status bar that was set in initializeUIComponents and
        // handleTTSCompletionResponse.
        aiAssistantUIManager.setStatusBarDefault()
        _binding = null

        (activity as MainActivity).showFloatingButton()
    }
}
