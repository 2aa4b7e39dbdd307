/*
 * Shows a document in a WebView by opening it through the Google Drive viewer, built from the
 * "page_url" argument. A loader animation plays while a page loads, and a no-internet view
 * replaces the WebView when a load fails. The WebViewClient callbacks share two flags. statusLoad
 * keeps onPageFinished reloading until onPageCommitVisible clears it. statusNoError lets an error
 * keep the no-internet view up until the next onPageStarted. The lifecycle methods pass pause and
 * resume to the WebView, and onDestroyView destroys it and drops the binding.
 */
package mobility.lima.com.ui.schedule

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import mobility.lima.com.R
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.databinding.PdfReaderBinding
import mobility.lima.com.utils.myLog
import java.net.URLEncoder

class PdfReader : Fragment() {
    private var binding: PdfReaderBinding?= null
    /**
     * Starts true and is cleared only by onPageCommitVisible; onDestroyView sets it back to true,
     * so each new view runs the reload cycle again.
     */
    var statusLoad: Boolean = true
    var statusNoError: Boolean = true

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PdfReaderBinding.inflate(inflater)
        // Any exception here is swallowed, so a failure to start the animation does not stop the
        // WebView setup below.
        try {
            binding!!.pdfLoader.visibility = View.VISIBLE
            binding!!.loaderDashboard.visibility = View.VISIBLE
            binding!!.pdfLoader.startAnimation(
                AnimationUtils.loadAnimation(requireContext(), R.anim.loading_infinity))
        } catch (_:Exception){}
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.setSupportZoom(true)
        binding!!.webView.settings.builtInZoomControls = true
        binding!!.webView.settings.displayZoomControls = false
        binding!!.webView.settings.loadWithOverviewMode = true
        binding!!.webView.settings.useWideViewPort = true
        binding!!.webView.settings.domStorageEnabled = true
        binding!!.webView.settings.mediaPlaybackRequiresUserGesture = false
        // Returning true consumes every long press, so the page shows no selection or context
        // menu.
        binding!!.webView.setOnLongClickListener { true }
        binding!!.webView.isLongClickable = false
        // The document URL is encoded so that its own query characters stay inside the single url
        // parameter of the viewer link.
        binding!!.webView.loadUrl(ZigAPI.GOOGLE_DRIVE + "viewer/viewer?hl=en&embedded=true&url=" + URLEncoder.encode(arguments?.getString("page_url").toString(), "UTF-8"))


        binding!!.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A link whose URL contains "https" sends the user back up the navigation stack.
                // Because true is returned in every case, the WebView never follows any link
                // itself.
                if (url.contains("https")){
                    try {
                        findNavController().navigateUp()
                    } catch (_: Exception) {}
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                myLog("web01", "onPageStarted is $statusLoad")
                // Reset at each start, so an error affects only the load in which it occurred.
                statusNoError = true
                try {
                    binding!!.noInternet.visibility = View.GONE
                    binding!!.webView.visibility = View.VISIBLE
                    binding!!.pdfLoader.visibility = View.VISIBLE
                    binding!!.loaderDashboard.visibility = View.VISIBLE
                    binding!!.pdfLoader.startAnimation(
                        AnimationUtils.loadAnimation(requireContext(), R.anim.loading_infinity))
                } catch (_: Exception){}
                super.onPageStarted(view, url, favicon)

            }

            override fun onPageFinished(view: WebView, url: String) {
                myLog("web01", "onPageFinished is $statusLoad")
                // Keep reloading until onPageCommitVisible clears statusLoad
                if (statusLoad) {
                    // The reload fires onPageStarted again, which brings the loader back until the
                    // next finish.
                    view.reload()
                    myLog("web01", "onPageFinished reload")
                }
                try {
                    // Example: onReceivedError sets the flag to false, then onPageFinished
                    // arrives. This block is skipped and the no-internet view stays visible.
                    if (statusNoError) {
                        binding!!.noInternet.visibility = View.GONE
                        binding!!.webView.visibility = View.VISIBLE
                        binding!!.pdfLoader.visibility = View.GONE
                        binding!!.loaderDashboard.visibility = View.GONE
                    }
                } catch (_:Exception){}
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                myLog("web01", "onReceivedError: $description$errorCode")
                // Set to false here so onPageFinished leaves the no-internet view in place until the
                // next page load starts.
                statusNoError = false
                try {
                    myLog("web01", "onReceivedError try")
                    binding!!.noInternet.visibility = View.VISIBLE
                    binding!!.webView.visibility = View.GONE
                    binding!!.pdfLoader.visibility = View.GONE
                    binding!!.loaderDashboard.visibility = View.GONE
                } catch (e: Exception){
                    myLog("web01", "onReceivedError ${e.message}")
                }
            }

            // HTTP error responses are only logged; the layout is left as it is, so the loader is
            // hidden by onPageFinished as usual.
            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                myLog("web01", "onReceivedHttpError: $errorResponse")
            }

            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
                myLog("web01", "onPageCommitVisible")
                // Once content has been committed to the screen, the next onPageFinished no longer
                // reloads.
                statusLoad = false
            }



        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that a view created again later repeats the reload cycle from the start.
        statusLoad = true
        try {
            binding!!.webView.destroy()
        } catch (_:Exception) {}
        // With the binding null, callbacks arriving after this point throw on binding!! and end in
        // their catch blocks, so they cannot touch the destroyed view.
        binding = null
    }
    override fun onResume() {
        super.onResume()
        try {
            // The try covers calls made while no binding exists.
            binding!!.webView.onResume()
        } catch (_:Exception) {}
    }

    override fun onPause() {
        super.onPause()
        try {
            // Pausing the WebView when the fragment pauses pairs with the onResume call above.
            binding!!.webView.onPause()
        } catch (_:Exception) {}
    }
}
