/*
 * Wires the close and mic buttons of the choose-card bottom sheet. A mic tap always stops
 * text-to-speech first. It then starts recording only when sileroRecordingStatus is true and the
 * recorder is not already running, after starting the mic animation and stamping both start-time
 * globals.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.ItemChooseCardBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.view.fragments.aiBottomRecorderStartTime
import mobility.lima.com.smartAI.view.fragments.aiProcessStartTime
import mobility.lima.com.smartAI.view.fragments.sileroRecordingStatus

class OnclickManager(
    private val binding: ItemChooseCardBinding,
    private val bottomSheetUIManager: BottomSheetUIManager,
    private val logger: AILogUtils,
    private val audioRecordingManager: AudioRecordingManager,
    private val callbackCloseBottomSheet: () -> Unit
) {

    /**
     * Must run after binding is ready; calling it again replaces the existing click listeners.
     */
    fun initializeOnclicks() {
        binding.zigAiBottonClose.setOnClickListener {
            callbackCloseBottomSheet()
        }

        binding.micBottom.setOnClickListener {
            micButtonClickHandler()
        }
    }

    private fun micButtonClickHandler() {
        AIStopTextToSpeech()
        startRecording()
    }

    private fun startRecording() {
        // Repeated taps while recording still stop speech but do not restart recording or the
        // animation.
        if (sileroRecordingStatus && !audioRecordingManager.isRecording()) {
            logger.aiLog("ZigAI", "sileroRecording start")
            bottomSheetUIManager.startMicAnimation()
            sileroRecording()
        }
    }

    private fun sileroRecording() {
        // Both timestamps are taken before the recorder starts, so timings measured from them
        // include recorder start-up.
        aiBottomRecorderStartTime = System.currentTimeMillis()
        aiProcessStartTime = System.currentTimeMillis()
        audioRecordingManager.startRecording()
    }
}
