/*
 * Registers a launcher for the microphone permission when constructed. It either requests
 * RECORD_AUDIO or, when the system says a rationale should be shown, opens the app's settings
 * page. A granted result stops current speech and speaks a prompt to tap the mic; a denial is only
 * logged. It also opens the privacy policy page through a view intent.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech

/**
 * Manages permission requests.
 */
class PermissionManager(
    private val fragment: Fragment,
    private val logger: AILogUtils
) {
    private lateinit var requestSinglePermission: ActivityResultLauncher<String>

    /**
     * registerForActivityResult must be called before the fragment is created, so this manager has
     * to be constructed early, for example as a field initializer or in onCreate.
     */
    init {
        registerPermissionLauncher()
    }

    private fun registerPermissionLauncher() {
        requestSinglePermission = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            logger.aiLog("ZigAI", "isGranted : $isGranted")
            if (isGranted) {
                AIStopTextToSpeech()
                AITextToSpeech(
                    fragment.requireContext(),
                    fragment.getString(R.string.ai_get_started_tap_mic)
                )
            }
        }
    }

    fun openPrivacyPolicy() {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/assistant-privacy-policy.html"))
        fragment.startActivity(browserIntent)
    }

    fun requestMicrophonePermission() {
        // This returns true after an earlier denial; in that case the user is sent to the app
        // details screen instead of seeing the system prompt again.
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", fragment.requireContext().packageName, null)
            intent.data = uri
            fragment.startActivity(intent)
        } else {
            requestSinglePermission.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
}
