/*
 * Shows a what's-new screen built entirely from string arguments passed to the fragment: toolbar
 * title, headings, description and two button labels. Each button opens its matching URL argument
 * in a Custom Tab tinted with the brand primary color. openCustomTab limits the tab intent to the
 * Chrome package before launching it. When no installed app handles an intent restricted that way,
 * Android throws ActivityNotFoundException, and nothing here catches it.
 */
package mobility.lima.com.ui.users

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import mobility.lima.com.R
import mobility.lima.com.databinding.WhatNewUiDesignBinding
import mobility.lima.com.utils.myLog

class WhatsNewUI : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the safe calls below do nothing if the
     * view is gone.
     */
    private var binding: WhatNewUiDesignBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WhatNewUiDesignBinding.inflate(inflater, container, false)
        myLog("whatsnewLog","whatsNewStatus ui page")
        // A missing bundle or key yields null, and TextView.setText(null) shows empty text rather
        // than failing.
        val whatsNewToolBar = arguments?.getString("whatsNewToolBar")
        binding?.whatsNewUiToolHeading?.setText(whatsNewToolBar)
        val whatsNewHeader = arguments?.getString("whatsNewHeader")
        binding?.whatsNewHeading?.setText(whatsNewHeader)
        val whatsNewSubHeader = arguments?.getString("whatsNewSubHeader")
        binding?.whatsNewSubHeading?.setText(whatsNewSubHeader)
        val whatsNewDescription = arguments?.getString("whatsNewDescription")
        binding?.whatsNewDescripton?.setText(whatsNewDescription)

        val whatsNewPrimaryButtonText = arguments?.getString("whatsNewPrimaryButtonText")
        binding?.whatsNewPrimaryButton?.setText(whatsNewPrimaryButtonText)
        val whatsNewSecondaryButtonText = arguments?.getString("whatsNewSecondaryButtonText")
        binding?.whatsNewSecondaryButton?.setText(whatsNewSecondaryButtonText)

        // Both URLs are read once at view creation, and the click lambdas capture these values.
        val whatsNewSecondaryButtonUrl = arguments?.getString("whatsNewSecondaryButtonUrl")
        val whatsNewPrimaryButtonUrl = arguments?.getString("whatsNewPrimaryButtonUrl")
        // The image URL argument is read only for this log line and is not shown on screen.
        myLog("whatsnewLog","whatsNewToolBar ${whatsNewToolBar} whatsNewHeader ${whatsNewHeader} whatsNewSubHeader ${whatsNewSubHeader} whatsNewDescription ${whatsNewDescription} whatsNewPrimaryButtonText ${whatsNewPrimaryButtonText} whatsNewSecondaryButtonText ${whatsNewSecondaryButtonText}  whatsNewSecondaryButtonUrl ${whatsNewSecondaryButtonUrl} whatsNewPrimaryButtonUrl ${whatsNewPrimaryButtonUrl} whatsNewImageUrl${arguments?.getString("whatsNewImageUrl")} ")


        binding?.whatsNewPrimaryButton?.setOnClickListener {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.brand_primary))
                .build()

            // Uri.parse needs a non-null string, so the primary URL argument must be present for
            // this tap to work.
            openCustomTab(requireActivity(), customTabsIntent, Uri.parse(whatsNewPrimaryButtonUrl))

        }
        binding?.whatsNewSecondaryButton?.setOnClickListener {

            // open Url to secondaryButtonUrl by in app kind of Activity called Chrome Custom
            // Tabs; Toolbar color is set as brand primary
            val customTabsIntent = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.brand_primary))
                .build()

            openCustomTab(requireActivity(), customTabsIntent, Uri.parse(whatsNewSecondaryButtonUrl))
        }
        // The binding was just inflated above, so this returns a non-null root.
        return binding?.root
    }
    // This function will attempt to open a given URL in a Chrome Custom Tab

    private fun openCustomTab(activity: Activity, customTabsIntent: CustomTabsIntent, uri: Uri) {


        // Restrict the intent to the Chrome package.
        customTabsIntent.intent.setPackage("com.android.chrome")

        // Launch a URL using a given Activity, Intent & URL (Uri).
        customTabsIntent.launchUrl(activity, uri)
    }



    /**
     * Releasing the binding here keeps the fragment from holding a reference to the destroyed
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
