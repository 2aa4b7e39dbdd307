/*
 * Hosts a WebView that loads the pageUrl navigation argument with JavaScript and DOM storage on.
 * It shows an animated loader until loading finishes and destroys the WebView when the view goes
 * away. The package-level statusLoad flag records whether the current page has shown its first
 * visible frame.
 */
package mobility.lima.com.ui.support

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import mobility.lima.com.R
import mobility.lima.com.databinding.PreviewBinding
import mobility.lima.com.utils.myLog

/**
 * True until the page commits its first visible frame, and set back to true in onDestroyView;
 * onPageFinished only logs it.
 */
var statusLoad : Boolean = true

/**
 * Shows the page at "page_url" (privacy policy, a support attachment) in a WebView, with a loader
 * until the page is visible.
 */
class Preview : Fragment() {
    private var binding: PreviewBinding? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PreviewBinding.inflate(inflater, container, false)
        val args = PreviewArgs.fromBundle(requireArguments())
        binding!!.loaderDashboard1.visibility = View.VISIBLE
        try {
            // A failure to start the spinner animation is ignored, so the page still loads.
            binding!!.ProgressSupport.startAnimation(
                AnimationUtils.loadAnimation(requireContext(), R.anim.loading_infinity))
        } catch (_: Exception) {}
        binding!!.backButton.setOnClickListener {
            // Navigates up only while the preview is the current destination, so a second tap
            // during the transition does not pop another screen.
            if (findNavController().currentDestination?.id == R.id.nav_preview) {
                findNavController().navigateUp()
            }
        }
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.domStorageEnabled = true
        binding!!.webView.settings.loadWithOverviewMode = true
        binding!!.webView.settings.useWideViewPort = true
        binding!!.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                myLog("web01", "preview finished $statusLoad")
                try {
                    // The try guards against a binding that onDestroyView has already set to null
                    // before loading finished.
                    binding!!.loaderDashboard1.visibility = View.GONE
                } catch (_: Exception) {}
                super.onPageFinished(view, url)
            }

            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
                statusLoad = false
            }
        }
        myLog("web01", "preview ${args.pageTitle}: ${args.pageUrl}")
        binding!!.webView.loadUrl(args.pageUrl)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        statusLoad = true
        try {
            // The WebView is destroyed before binding is cleared, because after that it can no
            // longer be reached.
            binding!!.webView.destroy()
        } catch (_: Exception) {}
        binding = null
    }
}
