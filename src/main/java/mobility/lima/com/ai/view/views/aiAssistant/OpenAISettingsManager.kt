/*
 * Shows a bottom-anchored settings dialog for the AI assistant and saves each choice in
 * SharedPreference as soon as it is made, not when the dialog closes. openAISettings runs the
 * sequence: it silences any speech or playing audio, speaks a welcome line, builds the dialog,
 * reads the saved values, sets up the controls from them and only then attaches listeners. Each
 * toggle or voice tap writes its key, recolours or re-ticks the views and speaks a confirmation
 * after stopping earlier audio. fetchCurrentSettings reads the same preference keys and voice-name
 * strings that the handlers write, so the two must stay in step.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.AiSettingsDialogBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.utils.SharedPreference

class OpenAISettingsManager(
    private val context: Context,
    private val logger: AILogUtils,
    private val sp: SharedPreference
) {

    /**
     * The dialog currently on screen, if any; kept so that a later call to openAISettings can
     * dismiss it before building a new one.
     */
    private var dialog: Dialog? = null

    fun openAISettings() {
        // Stops ongoing speech and audio playback first so the welcome message does not overlap
        // them.
        AIStopTextToSpeech()
        stopAudioFileWhisper()
        AITextToSpeech(context, context.getString(R.string.ai_preference_welcome_message))

        // If the dialog could not be built, the method returns here after the welcome message has
        // already started, and nothing is shown.
        val dialogBinding = createAISettingsDialog() ?: return
        val settings = fetchCurrentSettings()

        // setupUI checks the saved radio buttons before setupListeners attaches the group
        // listeners, so restoring the saved state does not fire the change handlers, which would
        // re-save every value and speak confirmations.
        setupUI(dialogBinding, settings)
        // The dialog is non-null here because createAISettingsDialog assigns it before returning a
        // binding.
        setupListeners(dialogBinding, dialog!!)

        dialog?.show()
    }

    private fun createAISettingsDialog(): AiSettingsDialogBinding? {
        return try {
            // Closes a dialog left from an earlier call so that only one settings dialog is open
            // at a time.
            dialog?.dismiss()
            dialog = Dialog(context).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
            val binding = AiSettingsDialogBinding.inflate(LayoutInflater.from(context))
            dialog?.setContentView(binding.root)
            // Not cancelable, so a back press or a tap outside does not close it; only the close
            // button wired in setupListeners dismisses it.
            dialog?.setCancelable(false)
            setupDialogWindow(dialog!!)
            binding
        } catch (e: Exception) {
            // Any failure while creating or inflating is logged and returned as null, which
            // openAISettings takes to mean there is nothing to show.
            logger.aiLog("ZigAI", "Dialog initialization error: ${e.message}")
            null
        }
    }

    /**
     * Anchors the window to the bottom of the screen and clears the window background so only the
     * layout's own background is drawn; does nothing when the dialog has no window.
     */
    fun setupDialogWindow(dialog: Dialog) {
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Reads the three toggles and the voice name. Missing booleans default to trip options off,
     * assistant on and ADA compatibility off, and a null voice becomes "Default".
     */
    private fun fetchCurrentSettings(): AISettings {
        val tripOptions = sp.getValueBoolean("zig_ai_show_options", false)
        val aiAssistant = sp.getValueBoolean("zig_ai_assistance", true)
        val aiADACompatibility = sp.getValueBoolean("zig_ai_ada_compatibility", false)
        val selectedVoice = sp.getValueString("ai_selected_voice") ?: "Default"

        logger.aiLog("AISettings", "Fetched settings: tripOptions=$tripOptions, aiAssistant=$aiAssistant, aiADACompatibility=$aiADACompatibility, selectedVoice=$selectedVoice")

        return AISettings(tripOptions, aiAssistant, aiADACompatibility, selectedVoice)
    }

    private fun setupUI(binding: AiSettingsDialogBinding, settings: AISettings) {
        binding.apply {
            aiAssistantOn.text = context.getString(R.string.ai_on)
            aiAssistantOff.text = context.getString(R.string.ai_off)
            tripOptionsOn.text = context.getString(R.string.ai_on)
            tripOptionsOff.text = context.getString(R.string.ai_off)
            aiADACompactabilityOn.text = context.getString(R.string.ai_on)
            aiADACompactabilityOff.text = context.getString(R.string.ai_off)
            showTripOptions.text = context.getString(R.string.ai_show_trip_suggestions)
            aiAssistant.text = context.getString(R.string.ai_guide_assistant)
            realVoice.text = context.getString(R.string.ai_choose_a_voice)
            // The button only closes the dialog; every value has already been saved by the
            // handlers when it was chosen.
            saveAiSettings.text = context.getString(R.string.support_close)

            // Both initializers run after the texts are set and before any listener exists.
            initializeRadioGroups(this, settings)
            initializeVoiceSelection(this, settings.selectedVoice)
        }
    }

    private fun setupListeners(binding: AiSettingsDialogBinding, dialog: Dialog) {
        binding.apply {
            // The group listener fires each time the checked button changes, and its id is routed
            // to the handler for that setting.
            showTripOptionsGroup.setOnCheckedChangeListener { _, checkedId ->
                handleTripOptionsChange(checkedId, this)
            }

            aiAssistantGroup.setOnCheckedChangeListener { _, checkedId ->
                handleAssistantOptionsChange(checkedId, this)
            }

            aiADACompactabilityGroup.setOnCheckedChangeListener { _, checkedId ->
                handleADACompatibilityChange(checkedId, this)
            }

            setupVoiceSelectionListeners(this)

            // Stops any confirmation or preview still playing before dismissing, so speech does
            // not continue after the dialog closes.
            saveAiSettings.setOnClickListener {
                AIStopTextToSpeech()
                stopAudioFileWhisper()
                dialog.dismiss()
            }
        }
    }

    /**
     * Maps the checked button id to the button to highlight and the value to store; any other id
     * matches neither branch and changes nothing. For example, checking tripOptionsOn stores true
     * under "zig_ai_show_options", colours On with the brand colour and Off white, and speaks the
     * enabled message.
     */
    private fun handleTripOptionsChange(checkedId: Int, binding: AiSettingsDialogBinding) {
        val (onColor, offColor) = getBrandColors()
        when (checkedId) {
            binding.tripOptionsOff.id -> updateColors(
                binding.tripOptionsOff,
                binding.tripOptionsOn,
                onColor,
                offColor,
                "zig_ai_show_options",
                false,
                R.string.ai_trip_suggestions_disabled
            )
            binding.tripOptionsOn.id -> updateColors(
                binding.tripOptionsOn,
                binding.tripOptionsOff,
                onColor,
                offColor,
                "zig_ai_show_options",
                true,
                R.string.ai_trip_suggestions_enabled
            )
        }
    }

    /**
     * Follows the same pattern as handleTripOptionsChange, for the "zig_ai_assistance" key.
     */
    private fun handleAssistantOptionsChange(checkedId: Int, binding: AiSettingsDialogBinding) {
        val (onColor, offColor) = getBrandColors()
        when (checkedId) {
            binding.aiAssistantOff.id -> updateColors(
                binding.aiAssistantOff,
                binding.aiAssistantOn,
                onColor,
                offColor,
                "zig_ai_assistance",
                false,
                R.string.ai_guide_assistance_disabled
            )
            binding.aiAssistantOn.id -> updateColors(
                binding.aiAssistantOn,
                binding.aiAssistantOff,
                onColor,
                offColor,
                "zig_ai_assistance",
                true,
                R.string.ai_guide_assistance_enabled
            )
        }
    }

    /**
     * Follows the same pattern, for the "zig_ai_ada_compatibility" key.
     */
    private fun handleADACompatibilityChange(checkedId: Int, binding: AiSettingsDialogBinding) {
        val (onColor, offColor) = getBrandColors()
        when (checkedId) {
            binding.aiADACompactabilityOff.id -> updateColors(
                binding.aiADACompactabilityOff,
                binding.aiADACompactabilityOn,
                onColor,
                offColor,
                "zig_ai_ada_compatibility",
                false,
                R.string.ai_ada_compatibility_disabled
            )
            binding.aiADACompactabilityOn.id -> updateColors(
                binding.aiADACompactabilityOn,
                binding.aiADACompactabilityOff,
                onColor,
                offColor,
                "zig_ai_ada_compatibility",
                true,
                R.string.ai_ada_compatibility_enabled
            )
        }
    }

    /**
     * Shared by all three toggle handlers. It colours selectedView with selectedColor and resets
     * its partner to unselectedColor, then persists saveValue under tagName immediately. It then
     * stops current speech and audio before speaking the message.
     */
    private fun updateColors(
        selectedView: RadioButton,
        unselectedView: RadioButton,
        selectedColor: Int,
        unselectedColor: Int,
        tagName: String,
        saveValue: Boolean,
        messageResId: Int
    ) {
        selectedView.setTextColor(selectedColor)
        unselectedView.setTextColor(unselectedColor)
        sp.save(tagName, saveValue)
        AIStopTextToSpeech()
        stopAudioFileWhisper()
        AITextToSpeech(context, context.getString(messageResId))
    }

    /**
     * Applies the saved state without saving or speaking, using the same colouring as
     * updateColors: the checked button gets the brand colour and its partner white. Setting
     * isChecked here happens before listeners are attached.
     */
    private fun initializeRadioGroups(binding: AiSettingsDialogBinding, settings: AISettings) {
        val (onColor, offColor) = getBrandColors()

        // Trip options
        if (settings.tripOptions) {
            binding.tripOptionsOn.isChecked = true
            binding.tripOptionsOn.setTextColor(onColor)
            binding.tripOptionsOff.setTextColor(offColor)
        } else {
            binding.tripOptionsOff.isChecked = true
            binding.tripOptionsOff.setTextColor(onColor)
            binding.tripOptionsOn.setTextColor(offColor)
        }

        // AI Assistant
        if (settings.aiAssistant) {
            binding.aiAssistantOn.isChecked = true
            binding.aiAssistantOn.setTextColor(onColor)
            binding.aiAssistantOff.setTextColor(offColor)
        } else {
            binding.aiAssistantOff.isChecked = true
            binding.aiAssistantOff.setTextColor(onColor)
            binding.aiAssistantOn.setTextColor(offColor)
        }

        // ADA Compatibility
        if (settings.aiADACompatibility) {
            binding.aiADACompactabilityOn.isChecked = true
            binding.aiADACompactabilityOn.setTextColor(onColor)
            binding.aiADACompactabilityOff.setTextColor(offColor)
        } else {
            binding.aiADACompactabilityOff.isChecked = true
            binding.aiADACompactabilityOff.setTextColor(onColor)
            binding.aiADACompactabilityOn.setTextColor(offColor)
        }
    }

    // Voice selection listeners
    private fun setupVoiceSelectionListeners(binding: AiSettingsDialogBinding) {
        // Each row passes a fixed name string. That string is saved under "ai_selected_voice",
        // spoken in the preview and matched in showTickIconForSelectedVoice and
        // initializeVoiceSelection. A new voice therefore needs a row here, an icon in
        // hideAllTickIcons and applyColorFilterToVoiceIcons, and a branch in both when blocks.
        with(binding) {
            voiceDefaultLayout.setOnClickListener { handleVoiceSelection("Default", binding) }


            voiceHunterLayout.setOnClickListener { handleVoiceSelection("Hunter", binding) }

            voiceSageLayout.setOnClickListener { handleVoiceSelection("Sage", binding) }

            voiceHarperLayout.setOnClickListener { handleVoiceSelection("Harper", binding) }

            voiceJadeLayout.setOnClickListener { handleVoiceSelection("Jade", binding) }

            voiceStellaLayout.setOnClickListener { handleVoiceSelection("Stella", binding) }

            voiceLunaLayout.setOnClickListener { handleVoiceSelection("Luna", binding) }
        }
    }

    /**
     * Hiding every tick before showing one keeps exactly one tick visible; the choice is then
     * saved immediately and previewed aloud.
     */
    private fun handleVoiceSelection(selectedVoice: String, binding: AiSettingsDialogBinding) {
        hideAllTickIcons(binding)
        showTickIconForSelectedVoice(selectedVoice, binding)
        sp.save("ai_selected_voice", selectedVoice)
        commonTTSPreview(selectedVoice)
    }

    /**
     * Returns the highlight colour first and the plain white colour second, resolved from
     * resources on every call.
     */
    private fun getBrandColors(): Pair<Int, Int> {
        val onColor = ContextCompat.getColor(context, R.color.brand_secoundary)
        val offColor = ContextCompat.getColor(context, R.color.real_white)
        return onColor to offColor
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden ticks take no layout space.
     */
    private fun hideAllTickIcons(binding: AiSettingsDialogBinding) {
        binding.voiceDefaultIcon.visibility = View.GONE
        binding.voiceHunterIcon.visibility = View.GONE
        binding.voiceSageIcon.visibility = View.GONE
        binding.voiceHarperIcon.visibility = View.GONE
        binding.voiceJadeIcon.visibility = View.GONE
        binding.voiceStellaIcon.visibility = View.GONE
        binding.voiceLunaIcon.visibility = View.GONE
    }

    /**
     * Formats the voice name into the preview text, so "Harper" fills the placeholder of
     * ai_assistant_voice_type; earlier speech and audio are silenced first.
     */
    private fun commonTTSPreview(voiceType: String) {
        AIStopTextToSpeech()
        stopAudioFileWhisper()
        AITextToSpeech(
            context,
            context.getString(R.string.ai_assistant_voice_type, voiceType)
        )
    }

    // Show tick icon for the selected voice using `when`
    private fun showTickIconForSelectedVoice(selectedVoice: String, binding: AiSettingsDialogBinding) {
        // Any name outside the seven listed falls back to the Default tick.
        // initializeVoiceSelection, by contrast, has no else branch and leaves every tick hidden
        // for an unknown saved name.
        when (selectedVoice) {
            "Default" -> binding.voiceDefaultIcon.visibility = View.VISIBLE
            "Hunter" -> binding.voiceHunterIcon.visibility = View.VISIBLE
            "Sage" -> binding.voiceSageIcon.visibility = View.VISIBLE
            "Harper" -> binding.voiceHarperIcon.visibility = View.VISIBLE
            "Jade" -> binding.voiceJadeIcon.visibility = View.VISIBLE
            "Stella" -> binding.voiceStellaIcon.visibility = View.VISIBLE
            "Luna" -> binding.voiceLunaIcon.visibility = View.VISIBLE
            else -> binding.voiceDefaultIcon.visibility = View.VISIBLE // Default to showing Default voice
        }
    }

    // Initialize voice selection UI icons based on saved value using `when`
    private fun initializeVoiceSelection(dialogBinding: AiSettingsDialogBinding, selectedVoice: String) {
        // Hide all tick icons first
        hideAllTickIcons(dialogBinding)

        // Show the tick for the selected voice
        when (selectedVoice) {
            "Default" -> dialogBinding.voiceDefaultIcon.visibility = View.VISIBLE
            "Hunter" -> dialogBinding.voiceHunterIcon.visibility = View.VISIBLE
            "Sage" -> dialogBinding.voiceSageIcon.visibility = View.VISIBLE
            "Harper" -> dialogBinding.voiceHarperIcon.visibility = View.VISIBLE
            "Jade" -> dialogBinding.voiceJadeIcon.visibility = View.VISIBLE
            "Stella" -> dialogBinding.voiceStellaIcon.visibility = View.VISIBLE
            "Luna" -> dialogBinding.voiceLunaIcon.visibility = View.VISIBLE
        }

        // Apply white color filter to the icons
        applyColorFilterToVoiceIcons(dialogBinding)
    }

    /**
     * Tints every tick icon white with SRC_IN, which keeps each icon's shape and transparency but
     * replaces its colours. This runs once when the dialog is built, not on each selection.
     */
    private fun applyColorFilterToVoiceIcons(dialogBinding: AiSettingsDialogBinding) {
        val whiteColor = ContextCompat.getColor(context, R.color.real_white)
        dialogBinding.voiceDefaultIcon.setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN)
        dialogBinding.voiceHunterIcon.setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN)
        dialogBinding.voiceSageIcon.setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN)
        dialogBinding.voiceHarperIcon.setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN)
        dialogBinding.voiceJadeIcon.setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN)
        dialogBinding.voiceStellaIcon.setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN)
        dialogBinding.voiceLunaIcon.setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN)
    }
}
