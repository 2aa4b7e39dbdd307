/*
 * Drives the visible state of the assistant screen: dashboard texts, the activity animation and
 * label, the search field and the status bar. The binding and window are lateinit, so setBinding
 * and setWindow must run before any other method, or an UninitializedPropertyAccessException is
 * thrown. The recording, processing and responding states share a fixed red status bar with dark
 * icons. Reset and clear return it to grey, and setStatusBarDefault restores the brand color.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import mobility.lima.com.R
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.ui.zigAiAssistantInternalVar
import mobility.lima.com.utils.SharedPreference

class AIAssistantUIManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Replaced on each setBinding call; every view method reads the latest one.
     */
    private lateinit var binding: FragmentZigAiAssistantBinding
    private lateinit var window: Window

    /**
     * Sets the static text for the AI Dashboard.
     */
    fun setAIDashboardText(sp: SharedPreference) {
        // zigAiAssistantInternalVar must be non-null or each !! throws NullPointerException.
        // zigAiTextDemoCommands needs at least two entries for indexes 0 and 1.
        binding.zigAiListeningStatus.text = zigAiAssistantInternalVar!!.zigAiBottomText
        binding.t1.text = zigAiAssistantInternalVar!!.zigAiTextDemoHeading
        binding.t2.text = zigAiAssistantInternalVar!!.zigAiTextDemoCommands.get(0)
        binding.t3.text = zigAiAssistantInternalVar!!.zigAiTextDemoCommands.get(1)
        binding.zigAiA.text = zigAiAssistantInternalVar!!.zigAiHeading1
        binding.zigAiB.text = zigAiAssistantInternalVar!!.zigAiHeading2
        binding.zigAiC.text = zigAiAssistantInternalVar!!.zigAiSubheading
        binding.bottomSheetHowToUse.text = zigAiAssistantInternalVar!!.topButtonText
        binding.bottomSheetTrySaying.text = zigAiAssistantInternalVar!!.zigAiTextDemoHeading
        // The stored user name may be an email address; only the part before '@' is shown in the
        // greeting.
        val finalUserName = getUsername(sp.getValueString("user_name").toString())
        binding.zigAiBottomSheetDesc.text = "Hi, $finalUserName. ${zigAiAssistantInternalVar!!.zigAiBottomSheetDescription}"
    }

    private fun getUsername(email: String): String {
        return if (email.contains('@')) email.substringBefore('@') else email
    }
    /**
     * Resets the AI UI elements to their default state.
     */
    fun resetAIUI() {
        // Restores the listening animation and label, then hides the activity layout and empties
        // the search field.
        binding.assistantActivity.setAnimation("listening_ai.json")
        binding.assistantActivityText.text = context.getString(R.string.listening)
        binding.assistantActivityLayout.visibility = View.GONE
        binding.searchZigAiText.setText("")
        setStatusBarColorAndDarkIcons(R.color.grey_10)
    }

    /**
     * colorRes is a color resource id, resolved against the window's own theme.
     */
    fun setStatusBarColorAndDarkIcons(colorRes: Int) {
        // Set the status bar background color
        window.statusBarColor = window.context.resources.getColor(colorRes, window.context.theme)
        // Set status bar icons to dark
        val decorView = window.decorView
        // Assigning replaces every system UI visibility flag with the light-status-bar flag alone,
        // so icons turn dark and any other flags are cleared.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Clears the search text field and hides the loader.
     */
    fun clearSearchField() {
        binding.searchZigAiText.setText("")
        setStatusBarColorAndDarkIcons(R.color.grey_10)
        binding.assistantActivityLoaderLayout.visibility = View.GONE
    }

    /**
     * Displays the "Recording" animation.
     */
    fun aiRecording() {
        binding.assistantActivity.setAnimation("listening_ai.json")
        binding.assistantActivityText.text = context.getString(R.string.listening)
        binding.assistantActivityLayout.visibility = View.VISIBLE
        // Recording, processing and responding all use this same red bar with dark icons.
        setStatusBarColorNew("#933232", true)
    }

    /**
     * Displays the "Processing" animation.
     */
    fun aiProcessing() {
        binding.assistantActivity.setAnimation("processing_ai.json")
        binding.assistantActivityText.text = context.getString(R.string.Processing)
        binding.assistantActivityLayout.visibility = View.VISIBLE
        setStatusBarColorNew("#933232", true)
    }

    /**
     * Follows the same pattern as aiRecording, with the talking animation and the Responding
     * label.
     */
    fun aiSpeaking() {
        binding.assistantActivity.setAnimation("robot_talk.json")
        binding.assistantActivityText.text = context.getString(R.string.Responding)
        binding.assistantActivityLayout.visibility = View.VISIBLE
        setStatusBarColorNew("#933232", true)
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string. isIconDark false
     * clears all flags, which gives light icons.
     */
    fun setStatusBarColorNew(color: String, isIconDark: Boolean) {
        window.statusBarColor = Color.parseColor(color)
        if (isIconDark) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = 0
        }
    }

    /**
     * Clears all visibility flags, so status bar icons return to light on the brand color.
     */
    fun setStatusBarDefault() {
        window.statusBarColor =
            window.context.resources.getColor(R.color.brand_secoundary, window.context?.theme)
        window.decorView.systemUiVisibility = 0
    }

    /**
     * Shows a toast message.
     */
    fun showToast(message: String) {
        // Uses the application context, so it works without the binding.
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows a snackbar for no internet connection.
     */
    fun noInternetSnackBar() {
        // Any exception while building or showing the snackbar, including an unset binding, is
        // swallowed so callers never crash.
        try {
            val noInternetSnackBar = Snackbar.make(
                binding.zgAiAssistantLayout,
                context.resources.getString(R.string.no_internet),
                Snackbar.LENGTH_LONG
            ).setAction("OK") {}

            noInternetSnackBar.setActionTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            noInternetSnackBar.setBackgroundTint(
                ContextCompat.getColor(
                    context,
                    R.color.brand_primary
                )
            )
            noInternetSnackBar.show()
        } catch (_: Exception) { }
    }

    /**
     * Must be called before any method that touches a view.
     */
    fun setBinding(binding: FragmentZigAiAssistantBinding) {
        this.binding = binding
    }

    fun setWindow(windowLive: Window) {
        window = windowLive
    }
}
