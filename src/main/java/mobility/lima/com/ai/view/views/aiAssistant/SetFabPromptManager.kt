/*
 * Shows a one-time guided tap-target prompt over the how-to-use button and, on every later call,
 * plays a one-time voice greeting and re-anchors the assistant's Lottie view. The stored
 * "introAiAssistant" flag picks the branch, and it is set to false before the prompt is built. The
 * prompt's state listener is what connects it to the bottom sheet: a press or dismissal clears
 * mFabPrompt and, guarded by the shared statusOnce flag, expands the how-to-use sheet. The later
 * branch reads the shared flags booleanOnceVoice, aiFeature, zigStatus and arGuideBotVisibility,
 * and clears booleanOnceVoice itself.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.view.fragments.arGuideBotVisibility
import mobility.lima.com.smartAI.view.fragments.booleanOnceVoice
import mobility.lima.com.smartAI.view.fragments.statusOnce
import mobility.lima.com.ui.aiFeature
import mobility.lima.com.ui.zigAiAssistantInternalVar
import mobility.lima.com.ui.zigStatus
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog

class SetFabPromptManager(
    private val binding: FragmentZigAiAssistantBinding,
    private val bottomSheetHowToUseManager: BottomSheetHowToUseManager,
    private val sp: SharedPreference,
    private val logger: AILogUtils,
    private val context: Context,
    private val activity: FragmentActivity
) {

    /**
     * Holds the prompt while it is on screen; the listener nulls it on press or dismissal, so a
     * non-null value at the next build means an earlier prompt was never closed.
     */
    private var mFabPrompt: MaterialTapTargetPrompt? = null

    fun setFabPrompt() {
        // A missing key defaults to true, so a fresh install counts as first run. Saving false
        // here, before anything can throw, means every later call takes the else branch even if
        // the prompt below fails to show.
        if (sp.getValueBoolean("introAiAssistant", true)) {
            sp.save("introAiAssistant", false)
            AIStopTextToSpeech()
            AITextToSpeech(
                context,
                context.getString(R.string.ai_voice_commands_prompt)
            )
            try {
                val mFontPrimaryText =
                    ResourcesCompat.getFont(context, R.font.montserrat_semibold)
                val mFontSecondaryText =
                    ResourcesCompat.getFont(context, R.font.montserrat_semibold)
                if (mFabPrompt != null) {
                    logger.aiLog("design000", "Stage 2")
                }
                // The prompt targets binding.newHowtoUse. If zigAiAssistantInternalVar is null,
                // the !! throws and the outer catch only logs it, so no prompt appears and the
                // intro is not offered again.
                mFabPrompt = MaterialTapTargetPrompt.Builder(activity)
                    .setTarget(binding.newHowtoUse)
                    .setPrimaryText(zigAiAssistantInternalVar!!.fabPromptFirstPrimary)
                    .setSecondaryText(zigAiAssistantInternalVar!!.fabPromptFirstSecondary)
                    .setPrimaryTextTypeface(mFontPrimaryText)
                    .setSecondaryTextTypeface(mFontSecondaryText)
                    .setAnimationInterpolator(FastOutSlowInInterpolator())
                    .setPromptStateChangeListener { _, state ->
                        try {
                            logger.aiLog("design000", "Stage 3")
                            // A focal press or a dismissal ends the intro prompt
                            if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_DISMISSING) {
                                mFabPrompt = null
                                logger.aiLog("design000", "Stage 4")
                                try {
                                    // statusOnce is shared state outside this class. Clearing it
                                    // means only the first press or dismissal expands the sheet
                                    // until other code sets it back to true. bringToFront keeps
                                    // the expanded sheet drawn above sibling views.
                                    if (statusOnce) {
                                        logger.aiLog("design000", "Stage 5")
                                        statusOnce = false
                                        bottomSheetHowToUseManager.expandBottomSheet()
                                        binding.zigAiAssistantBottomSheet.bringToFront()
                                    }
                                } catch (e: java.lang.Exception) {
                                    myLog("ZigAI", "api catch " + e.message)
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            myLog("ZigAI", "api catch " + e.message)
                        }
                    }
                    .setPromptFocal(RectanglePromptFocal())
                    .create()
                // Creating the prompt does not display it, so show() is needed; the !! holds
                // because the field was assigned just above.
                mFabPrompt!!.show()
            } catch (e: java.lang.Exception) {
                logger.aiLog("design000", "catch " + e.message)
            }
        } else {
            logger.aiLog("design000", "Stage 6")
            // Clearing booleanOnceVoice before speaking limits the greeting to one call until
            // other code resets the flag.
            if (booleanOnceVoice) {
                booleanOnceVoice = false
                if (aiFeature && zigStatus && arGuideBotVisibility) {
                    val lottieView = binding.assistantActivityMic
                    // The spoken message is chosen by connectivity: offline gets
                    // ai_currently_offline, online gets ai_welcome_dashboard_new.
                    if (!isNetworkConnected(context)) {
                        AIStopTextToSpeech()
                        AITextToSpeech(
                            context,
                            context.getString(R.string.ai_currently_offline)
                        )
                    } else {
                        AIStopTextToSpeech()
                        AITextToSpeech(
                            context,
                            context.getString(R.string.ai_welcome_dashboard_new)
                        )
                    }
                    (activity as MainActivity).moveLottieViewTo(lottieView)
                }
            }
            // This runs whether or not the greeting played, so every non-intro call re-anchors the
            // Lottie view when all three flags are true. On the greeting call, moveLottieViewTo
            // therefore runs twice.
            if (aiFeature && zigStatus && arGuideBotVisibility) {
                val lottieView = binding.assistantActivityMic
                (activity as MainActivity).moveLottieViewTo(lottieView)
            }
        }
    }
}
