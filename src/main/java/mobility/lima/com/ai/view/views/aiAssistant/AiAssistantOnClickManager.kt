/*
 * Handles taps on the assistant screen's bound views and sends each one to an injected manager,
 * the shared view model or MainActivity. setOnclickListener must be called after the binding is
 * inflated, because it attaches every listener. The mic listener leads to recording. Its
 * non-continuous path ends in sileroRecording, which sets the timing globals and tags the shared
 * view model before it starts the recorder. The only state this class keeps is whether the
 * greeting has been spoken.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import mobility.lima.com.MainActivity
import mobility.lima.com.smartAI.view.fragments.showCviStart
import mobility.lima.com.smartAI.view.fragments.showCviRipple
import mobility.lima.com.smartAI.view.fragments.hideCviLoader
import mobility.lima.com.smartAI.view.fragments.sileroReinitialize
import mobility.lima.com.smartAI.view.fragments.sileroRecording
import mobility.lima.com.R
import mobility.lima.com.Seat.Utility
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.view.fragments.continuousInteract
import mobility.lima.com.smartAI.view.fragments.userClosedAI
import mobility.lima.com.smartAI.view.fragments.recorderStartTime
import mobility.lima.com.smartAI.view.fragments.aiProcessStartTime
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.ui.zigAiAssistantInternalVar
import mobility.lima.com.utils.SharedPreference

/**
 * Every collaborator is passed in. activity is cast to MainActivity wherever its functions are
 * needed, so it must be a MainActivity on those paths.
 */
class AiAssistantOnClickManager(
    private val activity: FragmentActivity,
    private val context: Context,
    private val binding: FragmentZigAiAssistantBinding,
    private val logger: AILogUtils,
    private val sp: SharedPreference,
    private val openAISettingsManager: OpenAISettingsManager,
    private val bottomSheetHowToUseManager: BottomSheetHowToUseManager,
    private val audioRecordingManager: AudioRecordingManager,
    private val aiSharedViewModel: AISharedViewModel,
    private val aiAssistantUIManager: AIAssistantUIManager,
    private val eventSheetManager: EventSheetManager,
    private val microphonePermissionDialogManager: MicrophonePermissionDialogManager
) {

    /**
     * Set after the first how-to-use tap speaks the greeting. Nothing here resets it, so later
     * taps on this instance speak the shorter follow-up prompt.
     */
    private var textToSpeechExecuted = false

    fun setOnclickListener() {
        // Each of these two listeners is attached inside its own try. A failure is only logged,
        // and the listeners below are still set.
        try {
            binding.zigAiBottonClose.setOnClickListener {
                bottomSheetHowToUseManager.closeBottomSheet()
            }
        }catch (e: Exception) {
            logger.aiLog("ZigAI", "Catch   11 : ${e.message} ")
        }
        try {
            binding.zigAiAssistantSheetHeader.setOnClickListener {
                bottomSheetHowToUseManager.collapseBottomSheet()
            }
        }catch (e: Exception) {
            logger.aiLog("ZigAI", "Catch   11 : ${e.message} ")
        }

        binding.newHowtoUse.setOnClickListener {
            bottomSheetHowToUseManager.expandBottomSheet()
            binding.zigAiAssistantBottomSheet.bringToFront()
            // On the first tap, the greeting is built from the user-name part and the bottom sheet
            // description in zigAiAssistantInternalVar, which may be null. Any speech already
            // playing is stopped before the new text is spoken.
            if (!textToSpeechExecuted) {
                val emailName = getUsername(sp.getValueString("user_name").toString())
                val zigAiAssistantText = zigAiAssistantInternalVar?.zigAiBottomSheetDescription
                AIStopTextToSpeech()
                AITextToSpeech(
                    context,
                    context.getString(R.string.ai_greeting_with_description, emailName, zigAiAssistantText)
                )
                textToSpeechExecuted = true
            } else {
                AIStopTextToSpeech()
                AITextToSpeech(context, context.getString(R.string.ai_still_have_questions))
            }
        }

        binding.aiSettings.setOnClickListener {
            openAISettingsManager.openAISettings()
        }

        // The checks run in order: connectivity first, then RECORD_AUDIO permission. Recording
        // starts only when both pass. Otherwise the user hears a spoken hint and sees a snackbar,
        // or gets the permission dialog.
        binding.assistantActivityMic.setOnClickListener {
            AIStopTextToSpeech()
            if (!Utility.isOnline(context)) {
                AIStopTextToSpeech()
                AITextToSpeech(context, context.getString(R.string.ai_turn_on_wifi_and_connect))
                aiAssistantUIManager.noInternetSnackBar()
                logger.aiLog("ZigAI", "SnackBar - for no internet - mic - whisperOrNative == 2")
            } else {
                logger.aiLog("CheckZigAIFlow", "Recorder --> UI Changed to Listening State")
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    aiAssistantUIManager.aiRecording()
                    logger.aiLog("ZigAI", "sileroRecording start")
                    // When continuousInteract is set, the MainActivity extensions run in this
                    // order: show the start view and ripple, hide the loader, reinitialise, then
                    // record. Otherwise the local sileroRecording below is used.
                    if (continuousInteract) {
                        (activity as MainActivity).showCviStart()
                        (activity as MainActivity).showCviRipple()
                        (activity as MainActivity).hideCviLoader()
                        (activity as MainActivity).sileroReinitialize()
                        (activity as MainActivity).sileroRecording()
                    } else {
                        logger.aiLog("CheckZigAIFlow", "Recorder --> Recording triggered")
                        sileroRecording()
                    }
                } else {
                    microphonePermissionDialogManager.showMicrophonePermissionDialog()
                }
            }
        }

        binding.closeEvents.setOnClickListener {
            eventSheetManager.hideEventSheet()
        }

        binding.zigAiAssistantEventsSheetHeader.setOnClickListener {
            eventSheetManager.collapseEventSheet()
        }

        binding.zigAiMenu.setOnClickListener {
            (activity as MainActivity).openDrawer()
        }

        // Resets the screen whether or not a recording is active. The shared userClosedAI flag is
        // set before anything is stopped.
        binding.aiProcessClose.setOnClickListener {
            binding.searchZigAiText.setText("")
            userClosedAI = true
            logger.aiLog("closedAI", "user closed started")
            // Only an active recording is stopped and reported. The recorder fields are written as
            // failed and aborted before callZigAIAnalyticsLog is called.
            if ( audioRecordingManager.isRecording()) {
                audioRecordingManager.stopRecording()
                logger.aiLog("closedAI", "user closed during recording")
                aiSharedViewModel.updateField("recorderStatus", "Fail")
                aiSharedViewModel.updateField("status", "Aborted")
                aiSharedViewModel.updateField("failureMessage", "Recorder - User Force fully closed")
                (activity as MainActivity).callZigAIAnalyticsLog()
            }
            // Playback and speech are stopped whatever the recording state. The activity view then
            // returns to its listening animation and text and is hidden.
            stopAudioFileWhisper()
            AIStopTextToSpeech()
            binding.assistantActivity.setAnimation("listening_ai.json")
            binding.assistantActivityText.text = context.getString(R.string.listening)
            binding.assistantActivityLayout.visibility = View.GONE
            aiAssistantUIManager.setStatusBarColorAndDarkIcons(R.color.grey_10)
        }
    }

    /**
     * Keeps the text before the first '@', so a@b@c gives a. A value without '@', including an
     * empty one, is returned unchanged.
     */
    private fun getUsername(email: String): String {
        return if (email.contains('@')) {
            email.substringBefore('@')
        } else {
            email
        }
    }

    /**
     * Stops speech and audio playback, then takes both start times from the clock. It tags the run
     * as AI Assistant in the shared view model before starting the recorder.
     */
    fun sileroRecording() {
        logger.aiLog("ZigAI", "sileroStartRecording")
        AIStopTextToSpeech()
        stopAudioFileWhisper()
        recorderStartTime = System.currentTimeMillis()
        aiProcessStartTime = System.currentTimeMillis()
        aiSharedViewModel.updateField("tripPlanType", "AI Assistant")
        audioRecordingManager.startRecording()
    }
}
