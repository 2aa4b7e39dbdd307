/*
 * Shows a bottom, non-cancellable dialog asking for microphone access, with a clickable terms and
 * privacy policy link and spoken prompts. The permission request and privacy page both go through
 * PermissionManager. Allow only proceeds once the consent checkbox is ticked, while Deny always
 * closes the dialog.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast

import mobility.lima.com.R
import mobility.lima.com.databinding.PermissionDialogBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.ui.zigAiAssistantInternalVar

class MicrophonePermissionDialogManager(private val context: Context, private val permissionManager: PermissionManager) {

    fun showMicrophonePermissionDialog() {
        val binding = PermissionDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // Not cancellable, so Back or an outside tap cannot close it. It only closes through the
        // two buttons.
        dialog.setCancelable(false)

        // The window exists once content is set. The non-null assertion would throw if it were
        // absent.
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnDeny.text = context.getString(R.string.deny)
        binding.btnAllow.text = context.getString(R.string.allow)
        binding.descriptionLineA.text = context.getString(R.string.ai_microphone_permission_dialog_text)
        val text = "By clicking, you accept the terms and privacy policy of ZIG AI"
        val spannableString = SpannableString(text)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                permissionManager.openPrivacyPolicy()
            }
        }

        // indexOf finds the phrase at 28, and its length 24 gives the end 52, so the phrase is
        // coloured. If the text is edited to drop the phrase, indexOf returns -1 and setSpan
        // throws.
        spannableString.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.red)),
            text.indexOf("terms and privacy policy"),
            text.indexOf("terms and privacy policy") + "terms and privacy policy".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Uses the same range as the colour span, so the tappable area matches the red text.
        spannableString.setSpan(
            clickableSpan,
            text.indexOf("terms and privacy policy"),
            text.indexOf("terms and privacy policy") + "terms and privacy policy".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.descriptionLineB.text = spannableString
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        binding.descriptionLineB.movementMethod = LinkMovementMethod.getInstance()
        // Requires zigAiAssistantInternalVar to be set, or the assertion throws. It replaces the
        // text set earlier from resources.
        binding.descriptionLineA.text = zigAiAssistantInternalVar!!.zigAiAllowMicrophonePermissionDescription
        // Any speech already playing is stopped first, so the terms prompt does not overlap it.
        AIStopTextToSpeech()
        AITextToSpeech(context, context.getString(R.string.ai_accept_terms_zig))

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnAllow.setOnClickListener {
            // With the box unticked, only a toast appears and the dialog stays open.
            if (binding.checkboxLineB.isChecked) {
                AIStopTextToSpeech()
                permissionManager.requestMicrophonePermission()
                dialog.dismiss()
            } else {
                Toast.makeText(context, "Please accept terms and privacy policy to use ZIG AI", Toast.LENGTH_SHORT).show()
            }
        }

        // The denial message is spoken only when the box was ticked, but the dialog closes either
        // way.
        binding.btnDeny.setOnClickListener {
            if (binding.checkboxLineB.isChecked) {
                AIStopTextToSpeech()
                AITextToSpeech(context, context.getString(R.string.ai_microphone_access_denied))
            }
            dialog.dismiss()
        }

        dialog.show()
    }
}
