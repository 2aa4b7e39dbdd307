/*
 * Controls the assistant's how-to-use bottom sheet and reacts to its state changes.
 * setupBottomSheet takes the BottomSheetBehavior of the sheet view and hides it. It fills a
 * greeting built from the stored user name and registers a callback. That callback sets the status
 * bar colour, the floating button and the visibility of the assistant layout and event sheet for
 * each sheet state. On a hide, and only while the saved introAiAssistantHelp flag is still true,
 * the callback shows a tap-target prompt on the settings view. Pressing or dismissing that prompt
 * may expand the sheet once. The behavior is stored in mBehavior only at the end of setup, so the
 * expand, close and collapse helpers do nothing before then. The activity must be a MainActivity,
 * or the casts in the callback throw ClassCastException.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.view.fragments.statusOnce
import mobility.lima.com.smartAI.view.fragments.voiceOnceAI
import mobility.lima.com.ui.zigAiAssistantInternalVar
import mobility.lima.com.utils.SharedPreference

class BottomSheetHowToUseManager(
    private val activity: FragmentActivity,
    private val context: Context,
    private val binding: FragmentZigAiAssistantBinding,
    private val logger: AILogUtils,
    private val sp: SharedPreference
) {
    /**
     * Null until setupBottomSheet finishes; the prompt listener and the expand/close/collapse
     * helpers all go through it with safe calls.
     */
    var mBehavior: BottomSheetBehavior<View>? = null
    /**
     * Holds the tap-target prompt while it is on screen; cleared when the prompt is pressed or
     * dismissed.
     */
    private var mFabPrompt: MaterialTapTargetPrompt? = null

    @SuppressLint("SetTextI18n")
    fun setupBottomSheet() {
        val behavior = BottomSheetBehavior.from<View>(binding.zigAiAssistantBottomSheet)
        // Hidden before the callback is registered, so this first hide does not run the
        // STATE_HIDDEN branch or show the intro prompt.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN

        // The greeting uses the part of user_name before '@': a stored "user1@host" yields "Hi,
        // user1. " followed by the description. The !! throws if zigAiAssistantInternalVar is
        // null.
        binding.zigAiBottomSheetDesc.text =
            "Hi, ${getUsername(sp.getValueString("user_name").toString())}. " +
                    "${zigAiAssistantInternalVar!!.zigAiBottomSheetDescription}"

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Fully open: white status bar, floating button shown, and the sheet raised
                    // above its siblings. The assistant layout and event sheet become INVISIBLE,
                    // which keeps their layout space.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setStatusBarColorAndDarkIcons(R.color.real_white)
                        (activity as MainActivity).showFloatingButton()
                        binding.zigAiAssistantBottomSheet.bringToFront()
                        behavior.isDraggable = true
                        binding.zgAiAssistantLayout.setBackgroundColor(Color.GRAY)
                        binding.zigAiAssistantEventSheet.visibility = View.INVISIBLE
                        binding.zgAiAssistantLayout.visibility = View.INVISIBLE
                    }

                    // Half open: both layouts stay VISIBLE behind the sheet, and the status bar
                    // turns grey.
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        setStatusBarColorAndDarkIcons(R.color.grey_10)
                        (activity as MainActivity).showFloatingButton()
                        behavior.isDraggable = true
                        binding.zgAiAssistantLayout.setBackgroundColor(Color.GRAY)
                        binding.zigAiAssistantEventSheet.visibility = View.VISIBLE
                        binding.zgAiAssistantLayout.visibility = View.VISIBLE
                    }

                    // Restores both layouts, hides the floating button and stops any speech before
                    // checking whether the intro prompt is due.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        setStatusBarColorAndDarkIcons(R.color.grey_10)
                        binding.zigAiAssistantEventSheet.visibility = View.VISIBLE
                        binding.zgAiAssistantLayout.visibility = View.VISIBLE
                        (activity as MainActivity).hideFloatingButton()

                        AIStopTextToSpeech()

                        try {
                            // Defaults to true, so the prompt appears on the first hide only. The
                            // flag is saved as false before the prompt is built, so a failure
                            // while building it is not retried on a later hide.
                            if (sp.getValueBoolean("introAiAssistantHelp", true)) {
                                sp.save("introAiAssistantHelp", false)
                                try {
                                    val faceRegular = ResourcesCompat.getFont(context, R.font.montserrat_semibold)
                                    val faceBold = ResourcesCompat.getFont(context, R.font.montserrat_semibold)

                                    if (mFabPrompt != null) {
                                        logger.aiLog("design000", "Stage 2")
                                    }

                                    AIStopTextToSpeech()
                                    // Speaks the trip-suggestions hint only while the shared
                                    // voiceOnceAI flag is true, then clears it.
                                    if (voiceOnceAI) {
                                        AITextToSpeech(context, context.getString(R.string.ai_enable_trip_suggestions))
                                        voiceOnceAI = false
                                    }

                                    // Targets binding.aiSettings with a rectangular focal and
                                    // texts from zigAiAssistantInternalVar. If that is null, !!
                                    // throws and the catch below logs it without showing the
                                    // prompt.
                                    mFabPrompt =
                                        MaterialTapTargetPrompt.Builder(activity)
                                            .setTarget(binding.aiSettings)
                                            .setPrimaryText(zigAiAssistantInternalVar!!.fabPromptSecondPrimary)
                                            .setSecondaryText(zigAiAssistantInternalVar!!.fabPromptSecondSecondary)
                                            .setPrimaryTextTypeface(faceRegular)
                                            .setSecondaryTextTypeface(faceBold)
                                            .setAnimationInterpolator(FastOutSlowInInterpolator())
                                            .setPromptStateChangeListener { _, state ->
                                                try {
                                                    logger.aiLog("design000", "Stage 3")
                                                    // On a focal press or a dismissal the reference is dropped.
                                                    // The sheet is expanded only the first time, guarded
                                                    // by statusOnce.
                                                    if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_DISMISSING) {
                                                        mFabPrompt = null
                                                        logger.aiLog("design000", "Stage 4")
                                                        try {
                                                            if (statusOnce) {
                                                                logger.aiLog("design000", "Stage 5")
                                                                statusOnce = false
                                                                // The listener fires after setupBottomSheet has
                                                                // returned, so mBehavior is set by then. Expanding
                                                                // here triggers the STATE_EXPANDED branch of this
                                                                // same callback.
                                                                mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                                                                binding.zigAiAssistantBottomSheet.bringToFront()
                                                            }
                                                        } catch (e: Exception) {
                                                            logger.aiLog("ZigAI", "api catch ${e.message}")
                                                        }
                                                    }
                                                } catch (e: Exception) {
                                                    logger.aiLog("ZigAI", "api catch ${e.message}")
                                                }

                                            }
                                            .setPromptFocal(RectanglePromptFocal())
                                            .create()
                                    // Shows the prompt; its state listener above handles what
                                    // happens when the user presses or dismisses it.
                                    mFabPrompt!!.show()
                                } catch (e: Exception) {
                                    logger.aiLog("design000", "catch ${e.message}")
                                }
                            } else {
                                logger.aiLog("design000", "Stage 6")
                            }
                        } catch (e: Exception) {
                            logger.aiLog("ZigAI", "api catch ${e.message}")
                        }
                    }

                    else -> {
                        // Covers collapsed, dragging and settling states: grey status bar,
                        // floating button hidden, and both layouts visible on a grey background.
                        behavior.isDraggable = true
                        setStatusBarColorAndDarkIcons(R.color.grey_10)
                        (activity as MainActivity).hideFloatingButton()
                        binding.zigAiAssistantEventSheet.visibility = View.VISIBLE
                        binding.zgAiAssistantLayout.visibility = View.VISIBLE
                        try {
                            binding.zgAiAssistantLayout.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.grey_10)
                            )
                        } catch (e: Exception) {
                            logger.aiLog("ZigAI", "Catch   11 : ${e.message} ")
                        }
                    }
                }
            }

            @SuppressLint("NewApi")
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        mBehavior = behavior
    }

    /**
     * Returns the text before the first '@', or the whole string when there is none. For example,
     * "a@b@c" gives "a", and an empty string stays empty.
     */
    private fun getUsername(email: String): String {
        return if ('@' in email) {
            email.substringBefore('@')
        } else {
            email
        }
    }

    /**
     * The color argument is a colour resource id, resolved against the activity theme before it is
     * applied to the window's status bar.
     */
    private fun setStatusBarColorAndDarkIcons(@ColorInt color: Int) {
        activity?.window?.apply {
            setStatusBarColor(
                context.resources.getColor(
                    color,
                    activity.theme
                )
            )
            // Plain assignment replaces any other systemUiVisibility flags with only the
            // light-status-bar flag, which gives dark status icons.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Does nothing before setupBottomSheet has stored the behavior; once set, it triggers the
     * STATE_EXPANDED branch.
     */
    fun expandBottomSheet() {
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Used by BottomRecyclerManager on item taps; moving to hidden runs the STATE_HIDDEN branch,
     * which stops speech again.
     */
    fun closeBottomSheet() {
        mBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Collapsed falls into the callback's else branch: floating button hidden and grey background.
     */
    fun collapseBottomSheet() {
        mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
