/*
 * Controls the assistant screen's event bottom sheet. setFabPrompt must run first: it gets the
 * sheet's BottomSheetBehavior, hides the sheet, registers a state callback and only then stores
 * the behaviour in sBehavior. Until then the collapse, hide and half-expand methods do nothing
 * because of the null-safe calls. In half-expanded and expanded states the callback tints the main
 * layout grey. In collapsed and every other state except hidden it restores grey_10. Hiding stops
 * text-to-speech.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import mobility.lima.com.R
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech

class EventSheetManager(private val binding: FragmentZigAiAssistantBinding, private val context: Context) {
    /**
     * Null until setFabPrompt has run, and public so callers can reach the behaviour directly.
     */
    var sBehavior: BottomSheetBehavior<View>? = null
    fun setFabPrompt() {
        // This local shadows the field; the callback captures the local, and the field is assigned
        // at the end.
        val sBehavior: BottomSheetBehavior<View> =
            BottomSheetBehavior
                .from(binding.zigAiAssistantEventSheet)
        // The sheet starts hidden.
        sBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        sBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        sBehavior.isDraggable = true
                        binding.zgAiAssistantLayout.setBackgroundColor(Color.GRAY)
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        sBehavior.isDraggable = true
                        binding.zgAiAssistantLayout.setBackgroundColor(Color.GRAY)
                        // Only the fully expanded state raises the sheet above its sibling views.
                        binding.zigAiAssistantEventSheet.bringToFront()
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Hiding leaves the background and draggable flag as they were and only
                        // stops speech.
                        AIStopTextToSpeech()
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        sBehavior.isDraggable = true
                        binding.zgAiAssistantLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                context, R.color.grey_10
                            )
                        )
                    }

                    else -> {
                        // This branch covers dragging, settling and any other state, and treats
                        // them the same as collapsed.
                        sBehavior.isDraggable = true
                        binding.zgAiAssistantLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                context, R.color.grey_10
                            )
                        )
                    }
                }
            }

            // There is no reaction to intermediate slide positions.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        this.sBehavior = sBehavior
    }

    fun collapseEventSheet() {
        sBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }
    fun hideEventSheet() {
        sBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    fun halfExpandEventSheet() {
        sBehavior?.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
    }
}
