/*
 * Runs the assistant's introduction pager and lets the user into the assistant screen only once
 * microphone permission is granted. onViewCreated connects a ViewPager2 to tab indicators and to a
 * page callback. The callback switches the layout between a red "Next" state and a white state
 * with the secondary button at position 1. That button and the permission result callback both
 * save "zig_what_new_status", stop speech and navigate to the assistant fragment once RECORD_AUDIO
 * is granted. Otherwise the user gets a bottom dialog that cannot be cancelled, where a terms
 * checkbox must be ticked before Allow starts the system request, and a denial the system will no
 * longer prompt for opens the app settings.
 */
package mobility.lima.com.smartAI.view.fragments

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.databinding.FragmentWhatsNewViewSplashBinding
import mobility.lima.com.databinding.PermissionDialogBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.loadAIConfig
import mobility.lima.com.smartAI.view.adapters.WhatsNewAdapter
import mobility.lima.com.ui.whatsNewInternalVar
import mobility.lima.com.ui.whatsnewInternalVarSecond
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.ZoomOutPageTransformer
import mobility.lima.com.utils.myLog

class AIWhatsNewSplashFragment : Fragment() {
    /**
     * Set in onCreateView and read with !! in every later callback, so it may only be used while
     * the view exists.
     */
    private var binding: FragmentWhatsNewViewSplashBinding? = null
    lateinit var adapterWhatsNew: WhatsNewAdapter
    /**
     * Created in onCreateView; the click handler and the permission callback use it with !!, which
     * relies on that order.
     */
    var sp: SharedPreference? = null
    companion object {
        const val MAX_STEP_VIEW_PAGER = 2
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentWhatsNewViewSplashBinding.inflate(inflater, container, false)
        sp = SharedPreference(requireContext())
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = binding!!.viewPagerIntroWhatsNew
        viewPager.adapter = WhatsNewAdapter()
        // The pages read the assistant's settings; loaded once, then the pages are bound again.
        if (whatsNewInternalVar == null) viewLifecycleOwner.lifecycleScope.launch {
            if (loadAIConfig()) viewPager.adapter?.notifyDataSetChanged()
        }

        (activity as MainActivity).hideFloatingButton()

        // This only relabels the button for a permission already granted. When position 1 is
        // selected, the page callback overwrites the text with the configured label.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding!!.whatsNewSecondaryButton.text = "Let's Begin"
        }

        // The empty tab callback leaves the tabs unlabelled, so they act only as page indicators.
        // attach() needs the pager's adapter set first, which is why it follows the adapter
        // assignment.
        TabLayoutMediator(binding!!.tabLayoutWhatsNew, binding!!.viewPagerIntroWhatsNew) { _, _ -> }.attach()
        binding!!.viewPagerIntroWhatsNew.setPageTransformer(ZoomOutPageTransformer())

        binding!!.viewPagerIntroWhatsNew.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding!!.apply {
                    // For example, position 1 gives step 2 and takes the final-page branch;
                    // position 0, or any other position, takes the else branch.
                    val step = position + 1
                    if (step==2){
                        whatsNewhalfCircleImageView.setColorFilter(Color.DKGRAY)

                        // GONE here removes the indicators and the Next row from the layout, so
                        // the sound layout and secondary button take their place.
                        tabLayoutWhatsNew.visibility = View.GONE
                        btnNextWhatsNew.visibility = View.GONE
                        whatsNewSecondaryButton.visibility = View.VISIBLE
                        buttonAndTabLayout.visibility = View.GONE
                        soundButtonLayout.visibility = View.VISIBLE

                        // Change background color of the layout
                        fullLayoutViewPager.setBackgroundColor(Color.parseColor("#FFFFFF"))

                        val button = whatsNewSecondaryButton
                        val scaleFactor = 1.2f  // Slightly increase by 20%

                        // A null interpolator makes the grow step linear. The end action then
                        // shrinks the button back to normal size over 300 ms, giving one short
                        // pulse each time this page is selected.
                        button.animate()
                            .setInterpolator(null)
                            .scaleX(scaleFactor)
                            .scaleY(scaleFactor)
                            .withEndAction {
                                button.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start()
                            }
                            .start()

                        whatsNewSecondaryButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        // If the second config object has not loaded yet, the safe call passes
                        // null and the button shows empty text. The content description is also
                        // null.
                        whatsNewSecondaryButton.text = whatsnewInternalVarSecond?.whatsNewThirdBottonText
                        whatsNewSecondaryButton.contentDescription = whatsnewInternalVarSecond?.whatsNewThirdBottonText
                    }
                    else{
                        whatsNewhalfCircleImageView.setColorFilter(Color.WHITE)
                        // Visibility is set both inside this block and just below; the later line
                        // gives the same value.
                        btnNextWhatsNew.apply {
                            text = "Next"
                            contentDescription = "Next"
                            visibility = View.VISIBLE
                        }
                        // INVISIBLE hides the indicators but keeps their space, unlike GONE on the
                        // final page.
                        tabLayoutWhatsNew.visibility = View.INVISIBLE
                        btnNextWhatsNew.visibility = View.VISIBLE
                        whatsNewSecondaryButton.visibility = View.GONE
                        buttonAndTabLayout.visibility = View.VISIBLE
                        soundButtonLayout.visibility = View.GONE
                        // Reset the background color
                        fullLayoutViewPager.setBackgroundColor(Color.parseColor("#CA0205"))
                    }
                }
            }
        })

        adapterWhatsNew = WhatsNewAdapter()

        binding!!.whatsNewSecondaryButton.setOnClickListener {
            // Permission is checked again on each click because it can change after the view was
            // created, for example through the dialog or system settings.
            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                // This top-level flag is set only on this direct path. The permission callback
                // path does not set it.
                booleanOnceVoice = true

                // The same key is saved in the permission callback, so both routes into the
                // assistant leave the same stored state.
                sp!!.save("zig_what_new_status", true)

                AIStopTextToSpeech()
                findNavController().navigate(R.id.action_whatsNewViewSplash_to_zigAiAssistantFragment)
            } else {
                // Without permission the button never navigates; only the dialog's Allow path can
                // lead to the system request.
                showMicrophonePermissionDialog()
            }
        }

        binding!!.btnNextWhatsNew.setOnClickListener {
            val currentItem = binding!!.viewPagerIntroWhatsNew.currentItem
            // ViewPager2 clamps the index to the last page, so a click on the final page does not
            // move past it.
            binding!!.viewPagerIntroWhatsNew.setCurrentItem(currentItem + 1)
        }
    }

    private fun showMicrophonePermissionDialog() {
        // A new dialog and binding are built on every call. Nothing keeps a reference, so each one
        // is released after it is dismissed.
        val dialogBinding = PermissionDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        // Back presses and outside taps do not close it; only Allow with the box ticked, or Deny,
        // dismisses it.
        dialog.setCancelable(false)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.btnDeny.text = "Deny"
        dialogBinding.btnAllow.text = "Allow"
        dialogBinding.descriptionLineA.text ="ZIG AI is designed to assist users in planning their public transit trips by providing information, recommendations, and itineraries."

        val text = getString(R.string.accept_privacy_policy, "Terms of Use and Privacy Policy")
        val spannableString = SpannableStringBuilder(text)
        val startIndex = text.indexOf("Terms of Use and Privacy Policy")
        val endIndex = startIndex + "Terms of Use and Privacy Policy".length

        // Apply coloring only if startIndex is valid
        if (startIndex >= 0) {
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red))
            // INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start but not at its
            // end.
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // Apply clickable span
            val urlSpan = URLSpan("https://policies.example/assistant-privacy-policy.html")
            // Sharing the same range as the colour span, the URLSpan makes the coloured phrase the
            // tap target; on click it opens the address with an ACTION_VIEW intent.
            spannableString.setSpan(urlSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Set the spannable string to the TextView
        dialogBinding.descriptionLineB?.apply {
            setText(spannableString)
            // Without LinkMovementMethod the URLSpan would be drawn but taps on it would do
            // nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }

        AIStopTextToSpeech()

        // Any earlier speech is stopped first, so the terms prompt plays on its own while the
        // dialog is visible.
        AITextToSpeech(requireContext(), getString(R.string.ai_accept_terms_zig))

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.btnAllow.setOnClickListener {
            // An unticked box shows a toast and leaves the dialog open, so Allow cannot request
            // permission without acceptance.
            if(dialogBinding.checkboxLineB.isChecked) {
                AIStopTextToSpeech()
                // The request is launched before the dismiss; its outcome arrives later in
                // requestSinglePermission, not here.
                requestMicrophonePermission()
                dialog.dismiss()
            }else{
                Toast.makeText(requireContext(), "Please accept terms and privacy policy to use ZIG AI", Toast.LENGTH_SHORT).show()
            }
        }

        dialogBinding.btnDeny.setOnClickListener {
             // The denial message is spoken only when the box is ticked; the dialog closes in both
             // cases and the user stays on the pager.
             if(dialogBinding.checkboxLineB.isChecked){
                 AIStopTextToSpeech()
                 AITextToSpeech(requireContext(), getString(R.string.ai_microphone_access_denied))
             }
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun fromHtmlWithClickableSpan(text: String): Spanned {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }
    /**
     * The launcher is registered as a property initializer, which happens while the fragment is
     * constructed, before the STARTED state the Activity Result API requires.
     */
    private val requestSinglePermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        Log.d("zigai","isGranted : $isGranted")
        // A plain denial does nothing here. The user stays on this screen and can reopen the dialog from
        // the button. When the system will no longer show the dialog, the user is sent to the app
        // settings screen instead. Nothing observes the return from settings; the next button
        // click re-checks the permission.
        if (isGranted){
            sp!!.save("zig_what_new_status", true)

            AIStopTextToSpeech()
            findNavController().navigate(R.id.action_whatsNewViewSplash_to_zigAiAssistantFragment)
        } else if (!shouldShowRequestPermissionRationale(android.Manifest.permission.RECORD_AUDIO)) {
            // Permission was denied permanently, so send the user to the app settings
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package" URI with this app's name opens the settings page for this app, where
            // the microphone permission can be switched on.
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    private fun requestMicrophonePermission() {
        // The request is always made; the result callback decides whether the app settings
        // screen is needed.
        requestSinglePermission.launch(android.Manifest.permission.RECORD_AUDIO)
    }

    private fun openPrivacyPolicy() {
        myLog("test879", "opening")
        val uri = Uri.parse("https://policies.example/assistant-privacy-policy.html")
        val intents = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intents)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
