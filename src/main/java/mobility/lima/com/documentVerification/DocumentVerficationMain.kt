/*
 * Drives a two-step document check: the user picks a licence photo and scans a barcode on other
 * screens, and those screens leave their results in the shared globals documentUploadPath and
 * barcodeDetails. onResume reads the globals to tick the two cards and to enable submit.
 * Submitting merges both values into one JSON body, which verifyDocument POSTs with Volley. A
 * Custom Tabs connection to Chrome is bound in onCreateView and released in onDestroyView, and its
 * session backs the share button's browser fallback. Every outcome ends in navigation, either up
 * the stack or to the ticket list, steered by walletRedirectStatus.
 */
package mobility.lima.com.documentVerification

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import mobility.lima.com.MainActivity
import mobility.lima.com.MySingleton
import mobility.lima.com.R
import mobility.lima.com.Seat.zedLog
import mobility.lima.com.Seat.IDVerficationPageStatus
import mobility.lima.com.api.ZigAPI
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal
import mobility.lima.com.databinding.DocumentVerificationMainBinding
import mobility.lima.com.ui.barcodeDetails
import mobility.lima.com.ui.countTicket
import mobility.lima.com.ui.countTicketIdVerified
import mobility.lima.com.ui.documentUploadPath
import mobility.lima.com.ui.globalWebShareUrl
import mobility.lima.com.ui.idNotVerifiedStatus
import mobility.lima.com.ui.zigOverAllClientList
import mobility.lima.com.ui.openTimeSharePrompt
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.SharedPreference
import org.json.JSONException
import org.json.JSONObject

class DocumentVerficationMain : Fragment() {

    private var _binding: DocumentVerificationMainBinding? = null
    private var mCustomTabsServiceConnection: CustomTabsServiceConnection? = null
    private var mClient: CustomTabsClient? = null
    /**
     * Stays null until Chrome's Custom Tabs service connects; the share fallback hands it to
     * CustomTabsIntent.Builder either way.
     */
    private var mCustomTabsSession: CustomTabsSession? = null

    /**
     * Non-null view of _binding; throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = DocumentVerificationMainBinding.inflate(inflater, container, false)
        // On connect the client is warmed up and a session is opened, so a later Custom Tab can
        // load faster; on disconnect only the client is dropped.
        mCustomTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                mClient = client
                mClient?.warmup(0)
                mCustomTabsSession = mClient?.newSession(null)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                mClient = null
            }
        }
        // Binds only to the Chrome package; without Chrome the callbacks never run and the session
        // stays null.
        CustomTabsClient.bindCustomTabsService(
            requireContext(),
            "com.android.chrome",
            mCustomTabsServiceConnection!!
        )
        return binding.root
    }

    override fun onDestroyView() {
        mCustomTabsServiceConnection?.let {
            // unbindService throws IllegalArgumentException for a connection that was never
            // registered, as when the bind failed, so that case is swallowed.
            try {
                requireContext().unbindService(it)
            } catch (e: IllegalArgumentException) {
            }
        }
        mCustomTabsServiceConnection = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Submit starts disabled; only onResume enables it, once both the photo path and the
        // barcode are present.
        btnStatus(false)
        binding.frontPhoto.setOnClickListener {
            goToFrontPage()
        }
        binding.fontCardView.setOnClickListener {
            goToFrontPage()
        }
        binding.barcodeClick.setOnClickListener {
            goToBack()
        }
        binding.backCardView.setOnClickListener {
            goToBack()
        }
        binding.pageClose.setOnClickListener {
            // When walletRedirectStatus holds this sentinel, it is cleared so the redirect applies
            // once, and the stack is popped instead of going to the ticket list.
            if(walletRedirectStatus=="walletRedirectStatus"){
                walletRedirectStatus=""
                findNavController().navigateUp()
            }else{
                goToMyTicket()
            }

        }
        binding.verifiedId.text=countTicketIdVerified.toString()
        // Derived from the shared totals, e.g. 3 tickets with 1 verified gives 2; it is saved
        // under "pendingIds" even when zero or negative, but shown only above 0.
        var pendingId=countTicket-countTicketIdVerified

        val sp = SharedPreference(requireContext())
        sp.save("pendingIds",pendingId)
        if(pendingId>0){
            binding.pendingId.text= pendingId.toString()
        }
        // Texts come from the first client entry; any failure, such as an empty list, keeps the
        // layout's own texts.
        try {
            binding.title.text=zigOverAllClientList[0].VerificationTitle
            binding.titleDescription.text=zigOverAllClientList[0].VerificationDesc
            binding.step1text.text=zigOverAllClientList[0].Step1Text
            binding.step2text.text=zigOverAllClientList[0].Step2Text
            binding.verificationInstruction.text=zigOverAllClientList[0].VerificationSubTitle
        } catch (e: Exception) {
        }
            // The share button appears only when the share URL is non-blank after trimming.
            if(globalWebShareUrl.toString().trim().toString()!=""){
                binding.verifyButton.visibility = View.VISIBLE
                // The flag is cleared before the prompt is built, so the hint shows at most once
                // per setting, even if building it throws.
                if(openTimeSharePrompt){
                    openTimeSharePrompt=false
                    try {
                        val primaryTextFont = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
                        val secondaryTextFont = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
                        MaterialTapTargetSequence()
                            .addPrompt(
                                MaterialTapTargetPrompt.Builder(this@DocumentVerficationMain)
                                    .setTarget(binding.verifyButton)
                                    .setPrimaryTextTypeface(primaryTextFont)
                                    .setSecondaryTextTypeface(secondaryTextFont)
                                    .setPrimaryText("Share with friends")
                                    .setSecondaryText("You can share this link with friends in your group for whom you would like to order")
                                    .setPromptFocal(RectanglePromptFocal())
                                    .create(),
                                15000
                            )
                            .show()
                    } catch (e: Exception) {
                        zedLog("tag0133", "m1 " + e.message)
                    }
                }
            }

        // Shares the URL with the stored user_token appended, through the system chooser; if no
        // activity can take the intent, the same URL opens in a Custom Tab with the warmed
        // session.
        binding.verifyButton.setOnClickListener {
            myLog("exception01",mCustomTabsSession.toString())
            try {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, globalWebShareUrl+sp.getValueString("user_token"))
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TITLE,"Share with friends")
                    sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    startActivity(Intent.createChooser(sendIntent,null))
            }catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                myLog("exception01","navigation about " + e.message)
                val builder = CustomTabsIntent.Builder(mCustomTabsSession)
                builder.setShowTitle(true)
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(
                    requireContext(),
                    Uri.parse(globalWebShareUrl+sp.getValueString("user_token"))
                )
            }
        }
        binding.btnSubmitProceedDocument.setOnClickListener {
            // The checks run independently, so with nothing done both toasts fire; the request is
            // built only when both values are non-empty.
            if (barcodeDetails == "") {
                Toast.makeText(requireContext(), "Please scan the barcode", Toast.LENGTH_SHORT)
                    .show()
            }
            if (documentUploadPath == "") {
                Toast.makeText(
                    requireContext(),
                    "Please upload the driver's license",
                    Toast.LENGTH_SHORT
                ).show()
            }

            if ((documentUploadPath != "") && (barcodeDetails != "")) {
                try {
                    // barcodeDetails must be a JSON object string; the upload path is added as
                    // "Documenturl" and the whole object becomes the request body, so a malformed
                    // payload leads to the rescan toast.
                    val objectDoc = JSONObject(barcodeDetails)
                    objectDoc.put("Documenturl", documentUploadPath)
                    Log.d("docobj",objectDoc.toString())
                    verifyDocument(objectDoc)
                } catch (e: JSONException) {
                    Toast.makeText(requireContext(), "Barcode details are invalid, please scan again", Toast.LENGTH_SHORT).show()

                }
            }

        }

    }

    /**
     * Opens the barcode scanner activity as a new task; its result returns only through
     * barcodeDetails, which onResume reads.
     */
    private fun goToBack() {
        val prosIntent = Intent(requireContext(), DocumentBarcodeScan::class.java)
        prosIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(
            prosIntent, ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                R.anim.push_left_in, R.anim.push_left_out
            ).toBundle()
        )
    }

    private fun goToFrontPage() {
        findNavController().navigate(R.id.action_docMain_to_pickImageFragment)
    }

    /**
     * Sets the submit button's tint and enabled state together; if tinting throws, a plain
     * drawable is used instead, red or red_disable.
     */
    private fun btnStatus(status: Boolean) {
        if (status) {
            try{
                binding.btnSubmitProceedDocument
                    .backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.color2
                )
            }catch (e:Exception){
                binding.btnSubmitProceedDocument.background=ContextCompat.getDrawable(requireContext(),R.drawable.red)
            }

            binding.btnSubmitProceedDocument.isEnabled = true
        } else {
            try{
                binding.btnSubmitProceedDocument
                    .backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.disabled_color
                )
            }catch (e:Exception){
                binding.btnSubmitProceedDocument.background=ContextCompat.getDrawable(requireContext(),R.drawable.red_disable)
            }

            binding.btnSubmitProceedDocument.isEnabled = false
        }
    }

    /**
     * POSTs objectDoc and routes the reply by its "Message" field; the outcome lands in shared
     * globals and preferences, not in a return value.
     */
    fun verifyDocument(objectDoc: JSONObject) {
        try {
            Log.d("document",objectDoc.toString())
            var url = ZigAPI.URL_DOCUMENT_VERIFICATION
            val jsonObjReqEmail = object : JsonObjectRequest(Method.POST,
                url, objectDoc,
                Response.Listener { responseData ->
                    try {
                        Log.d("document","data pushed ")
                        var status=responseData.getString("Message")
                        // Only the exact text "Ok" counts as success; any other message is shown
                        // verbatim.
                        if(status=="Ok"){
                            Toast.makeText(requireContext(),"${"Verification completed!"}", Toast.LENGTH_LONG).show()
                            idNotVerifiedStatus=true
                            documentUploadPath=""
                            barcodeDetails=""
                            // Both inputs are cleared for the next document, then the verified
                            // count is bumped and both totals re-saved, e.g. 3 tickets with 1
                            // verified become 2 verified and 1 pending.
                            countTicketIdVerified=countTicketIdVerified+1
                            val sharedPreference = SharedPreference(requireContext())
                            sharedPreference.save("verifiedIds",countTicketIdVerified)
                            sharedPreference.save("pendingIds",countTicket-countTicketIdVerified)

                            if(walletRedirectStatus=="walletRedirectStatus"){
                                walletRedirectStatus=""
                                findNavController().navigateUp()
                            }else{
                                goToMyTicket()
                            }

                        }else{
                            Toast.makeText(requireContext(),"${responseData.getString("Message")}", Toast.LENGTH_LONG).show()
                            // On rejection both inputs are cleared and both cards unticked, so the
                            // user must pick and scan again.
                            documentUploadPath=""
                            barcodeDetails=""
                            binding.fontCardView.setChecked(false)
                            binding.backCardView.setChecked(false)
                        }
                    }catch (e: Exception){
                        // Reached when the reply lacks a "Message" string or requireContext throws
                        // on a detached fragment; context?.let keeps this toast from throwing too.
                        Log.d("document","data already saved")
                        context?.let { Toast.makeText(it, "Verification could not be completed", Toast.LENGTH_LONG).show() }
                    }

                },
                Response.ErrorListener { error ->
                    Log.d("document","data push failed ")
                    // Navigation happens only if the fragment is still attached, since the
                    // callback may arrive after it is gone.
                    context?.let { Toast.makeText(it, "Verification failed, please try again", Toast.LENGTH_LONG).show() }
                    if (isAdded) goToMyTicket()
                }) {}
            // A 120000 ms timeout with 0 retries, so a slow verification is waited out and the
            // POST is never resent.
            jsonObjReqEmail.setRetryPolicy(
                DefaultRetryPolicy(
                    120000, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )
            MySingleton.getInstance(requireContext()).addToRequestQueue(jsonObjReqEmail)
        }catch (e: Exception){
            Log.d("document","data push failed ")
        }

    }



    /**
     * Pops this screen, then either restarts MainActivity on the dashboard deep link, clearing the
     * task, when IDVerficationPageStatus is "fare", or navigates to the ticket list.
     */
    private fun goToMain() {
        findNavController().navigateUp()
        if(IDVerficationPageStatus=="fare"){
            val prosIntent = Intent(requireContext(), MainActivity::class.java)
            prosIntent.action = Intent.ACTION_VIEW
            prosIntent.data = Uri.parse("jetpack://view_dashboard")
            prosIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(prosIntent)
        }else{
            try {
                findNavController().navigate(R.id.nav_my_ticket)
            }catch (e:Exception){
                zedLog("tag01","catch intent"+e.message)
            }
        }
    }


    /**
     * Pops first, then navigates to the ticket list; a navigation failure is only logged.
     */
    private fun goToMyTicket() {
        findNavController().navigateUp()
        try {
            findNavController().navigate(R.id.nav_my_ticket)
        }catch (e:Exception){
            zedLog("tag01","catch intent"+e.message)
        }


    }

    /**
     * Resyncs with the shared globals on every return, e.g. from the scanner activity or the photo
     * picker, ticking each card whose value is set.
     */
    override fun onResume() {
        super.onResume()

        if (barcodeDetails == "") {
            binding.backCardView.setChecked(false)
        } else {
            binding.backCardView.setChecked(true)
        }

        if (documentUploadPath == "") {
            binding.fontCardView.setChecked(false)
        } else {
            binding.fontCardView.setChecked(true)

        }


        // Enables submit once both values exist; nothing here disables it again.
        if ((documentUploadPath != "") && (barcodeDetails != "")) {
            btnStatus(true)
        }
    }
}

/**
 * Top-level mutable state shared across the app; starts empty until assigned.
 */
var walletRedirectStatus: String = ""
