/*
 * Runs a support screen laid out as a chat list, where each tapped topic appends a row echoing its
 * text and then opens the matching place: the chat support form, a preview page for the privacy or
 * about URL, or a dialog that leads to venue rating. Each time the view is created, the top-level
 * flags chatFormLastVisited and chatFormStatus, plus the shared items list, decide whether a
 * confirmation row or a topic menu row is posted 500 ms later through the handler. Topic taps set
 * chatFormLastVisited, so returning to this screen posts one of those rows again. onStop cancels
 * the pending row before onDestroyView clears the binding the row reads. A Custom Tabs connection
 * to Chrome is bound while the view exists and unbound in onDestroyView.
 */
package mobility.lima.com.ui.support

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import mobility.lima.com.R
import mobility.lima.com.api.about
import mobility.lima.com.api.privacy
import mobility.lima.com.databinding.DialogVenueBinding
import mobility.lima.com.databinding.SupportOpenRequestBinding
import mobility.lima.com.utils.myLog

class OpenSupportRequest : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses !!, so it must only be
     * touched while the view exists.
     */
    private var binding: SupportOpenRequestBinding? = null
    var adapterSupport: OpenSupportRequestAdapter? = null
    private lateinit var mCustomTabsServiceConnection: CustomTabsServiceConnection
    private var mClient: CustomTabsClient? = null
    private var mCustomTabsSession: CustomTabsSession? = null
    /**
     * Created again on each rating tap; the isInitialized checks let dismiss run only after the
     * first dialog exists.
     */
    private lateinit var dialog: Dialog
    /**
     * Bound to the looper of the thread that constructs the fragment, and the !! throws if that
     * thread has none; the delayed rows run on this looper.
     */
    private var handler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Holds only the latest posted row, which is the one onStop cancels.
     */
    var runnable: Runnable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SupportOpenRequestBinding.inflate(inflater)
        val recyclerView = binding!!.recyclerViewSupport
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.setHasFixedSize(true)
        adapterSupport = OpenSupportRequestAdapter()
        recyclerView.adapter = adapterSupport

        adapterSupport!!.setOnItemClickListener(object :
            OpenSupportRequestAdapter.OnItemClickListener {
            // type is the tapped topic's text, matched against localized strings in branch order;
            // text that matches no branch does nothing, and any exception from a branch is logged,
            // not rethrown.
            override fun onItemClick(view: View?, type: String, status: String) {
                try {
                    when (type) {
                        // Each of these eight topics leads to the chat form; the echoed row gets
                        // the current item count as its id, so with 7 rows the id is 7 and the
                        // flag is false (7 % 5 is 2), while with 10 rows it is true.
                        getString(R.string.support_app_suggestions), getString(R.string.support_bug_report),
                        getString(R.string.support_lost_amp_found), getString(R.string.support_bus_timings),
                        getString(R.string.support_service_requests), getString(R.string.support_safety),
                        getString(R.string.support_other_issue),
                        getString(R.string.support_other_payment_issue) -> {
                            // Read on the next onCreateView, so coming back from the chat form
                            // posts a follow-up row.
                            chatFormLastVisited = true
                            adapterSupport!!.insertItem(
                                Message(
                                    recyclerView.adapter!!.itemCount.toLong(),
                                    type,
                                    "2",
                                    recyclerView.adapter!!.itemCount % 5 == 0
                                )
                            )
                            // The !! throws when there is no destination, and the outer catch logs
                            // it.
                            val currentDestination: NavDestination =
                                findNavController().currentDestination!!
                            // The action is defined from this destination only; the check stops
                            // navigate from throwing when a second tap arrives after the
                            // controller has moved on.
                            if (currentDestination.id
                                == R.id.nav_open_support_request
                            ) {
                                val bundle =
                                    bundleOf("title" to "" + type)
                                findNavController().navigate(
                                    R.id.action_nav_open_support_request_to_nav_chat_support,
                                    bundle,
                                    null,
                                    null
                                )
                            }
                        }
                        // This topic appends no row yet; the row is added only when the rider
                        // picks a button in the dialog.
                        getString(R.string.support_zig_rating, getString(R.string.app_name)) -> {
                            chatFormLastVisited = true
                            showRatingDialog(recyclerView.adapter as OpenSupportRequestAdapter, type)
                        }
                        getString(R.string.support_privacy) -> {
                            chatFormLastVisited = true
                            adapterSupport!!.insertItem(
                                Message(
                                    recyclerView.adapter!!.itemCount.toLong(),
                                    type,
                                    "2",
                                    recyclerView.adapter!!.itemCount % 5 == 0
                                )
                            )
                            val currentDestination: NavDestination? =
                                findNavController().currentDestination
                            if (currentDestination != null) {
                                if (currentDestination.id == R.id.nav_open_support_request) {
                                    try {
                                        // The preview destination receives a fixed title and the
                                        // URL from the api package under the page_title and
                                        // page_url keys.
                                        val privacyUrl: String = privacy
                                        val bundle = bundleOf(
                                            "page_title" to "Privacy Policy",
                                            "page_url" to privacyUrl
                                        )
                                        findNavController().navigate(R.id.action_preview, bundle)
                                    } catch (e: ActivityNotFoundException) {
                                        e.printStackTrace()
                                        myLog("exception01", "browser privacy " + e.message)
                                    }
                                }
                            }
                        }
                        // Same string as the rating dialog title, formatted with the app name,
                        // read through the list's context instead of the fragment's.
                        recyclerView.context.getString(
                            R.string.menu_about_app,
                            recyclerView.context.getString(R.string.app_name)
                        ) -> {
                            chatFormLastVisited = true
                            adapterSupport!!.insertItem(
                                Message(
                                    recyclerView.adapter!!.itemCount.toLong(),
                                    type,
                                    "2",
                                    recyclerView.adapter!!.itemCount % 5 == 0
                                )
                            )

                            // Navigation failures here are logged under their own message before
                            // they can reach the outer catch.
                            try {
                                val currentDestination: NavDestination? =
                                    findNavController().currentDestination
                                if (currentDestination?.id
                                    == R.id.nav_open_support_request
                                ) {
                                    try {
                                        val aboutUrl: String = about
                                        val bundle = bundleOf(
                                            "page_title" to "About",
                                            "page_url" to aboutUrl
                                        )
                                        findNavController().navigate(R.id.action_preview, bundle)
                                    } catch (e: ActivityNotFoundException) {
                                        e.printStackTrace()
                                        myLog("exception01", "browser privacy " + e.message)
                                    }
                                }
                            } catch (ex: Exception) {
                                myLog("exception01", "navigation1 about " + ex.message)
                            }
                        }
                    }
                } catch (e: Exception) {
                    myLog("exception01", "support item click " + e.message)
                }
            }
        })
        // Shows the newest row right after the adapter is attached.
        binding!!.recyclerViewSupport.scrollToPosition(binding!!.recyclerViewSupport.adapter!!.itemCount - 1)
        // Posts a row when coming back from a topic, or when the shared items list is empty, as on
        // a first visit.
        if (chatFormLastVisited || items.size == 0) {
            myLog("checksupportItems", "chatFormLastVisited")
            // chatFormStatus is reset to false further down, so the confirmation row is posted for
            // only one view creation per time it is set.
            if (chatFormStatus) {
                myLog("checksupportItems", "chatFormStatus")
                try {
                    // Show the confirmation message shortly after the view appears
                    runnable = Runnable {
                        // The count is read when the runnable runs, 500 ms later, so rows added in
                        // between shift the id.
                        adapterSupport!!.insertItem(
                            Message(
                                binding!!.recyclerViewSupport.adapter!!.itemCount.toLong(),
                                "Thank you! \nYour message has been successfully sent. \nWe will be in touch shortly.",
                                "4",
                                binding!!.recyclerViewSupport.adapter!!.itemCount % 5 == 0
                            )
                        )
                        binding!!.recyclerViewSupport.scrollToPosition(binding!!.recyclerViewSupport.adapter!!.itemCount - 1)
                        adapterSupport!!.notifyDataSetChanged()
                    }
                    handler!!.postDelayed(runnable!!, 500)
                } catch (ignored: Exception) {
                }
                // Set straight after posting, so a view recreated before the row runs still takes
                // this path.
                chatFormLastVisited = true
            } else {
                myLog("checksupportItems", "chatFormStatus else")
                try {
                    // Show the topic menu shortly after the view appears
                    runnable = Runnable {
                        adapterSupport!!.insertItem(
                            Message(
                                binding!!.recyclerViewSupport.adapter!!.itemCount.toLong(),
                                "",
                                "1",
                                binding!!.recyclerViewSupport.adapter!!.itemCount % 5 == 0
                            )
                        )
                        binding!!.recyclerViewSupport.scrollToPosition(binding!!.recyclerViewSupport.adapter!!.itemCount - 1)
                        adapterSupport!!.notifyDataSetChanged()
                        // The menu row has now been shown, so an ordinary return does not add a
                        // second menu unless items is empty.
                        chatFormLastVisited = false
                    }
                    handler!!.postDelayed(runnable!!, 500)
                } catch (ignored: Exception) {
                }
                // Stays true until the runnable clears it; if onStop cancels the runnable first,
                // the next view creation posts the menu again.
                chatFormLastVisited = true
            }
        }
        adapterSupport!!.notifyDataSetChanged()
        chatFormStatus = false
        try {
            myLog("checksupportItems", items.size.toString())
            myLog("checksupportItems", items.toString())
        } catch (e: Exception) {
        }
        // On connect, the browser is warmed up and a session is created from the client; a
        // disconnect clears only the client reference.
        mCustomTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                name: ComponentName,
                client: CustomTabsClient
            ) {
                mClient = client
                if (mClient != null) {
                    mClient!!.warmup(0L)
                }
                mCustomTabsSession = if (mClient != null) {
                    mClient!!.newSession(null)
                } else {
                    null
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                mClient = null
            }
        }
        // The returned success flag is ignored, so when Chrome is not available the connection
        // simply never fires.
        CustomTabsClient.bindCustomTabsService(
            requireContext(),
            "com.android.chrome",
            mCustomTabsServiceConnection
        )
        return binding!!.root
    }

    /**
     * Keeps at most one rating dialog; either choice appends the topic row, closes the dialog and
     * opens venue rating with statusDialog set to client or business, and the close button only
     * dismisses it.
     */
    private fun showRatingDialog(adapter: OpenSupportRequestAdapter, type: String) {
        if (::dialog.isInitialized) {
            dialog.dismiss()
        }
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val b = DialogVenueBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(b.root)

        // Back press and outside taps do not close it, so the close button or a choice is the only
        // way out.
        dialog.setCancelable(false)
        val window: Window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Uses context? so a detached fragment gets a null title rather than a crash here.
        b.dialogTitle.text =
            context?.getString(R.string.menu_about_app, context?.getString(R.string.app_name))
        b.dialogCustomer.setOnClickListener {
            // adapter is the same instance as adapterSupport when called from the click handler,
            // so the id and flag come from the list being appended to.
            adapterSupport!!.insertItem(
                Message(
                    adapter.itemCount.toLong(),
                    type,
                    "2",
                    adapter.itemCount % 5 == 0
                )
            )
            dialog.dismiss()
            // The dialog is dismissed before navigating, so its window does not outlive this
            // screen.
            val currentDestination: NavDestination? = findNavController().currentDestination
            if (currentDestination != null) {
                if (currentDestination.id == R.id.nav_open_support_request) {
                    val bundle = bundleOf("statusDialog" to "client")
                    findNavController().navigate(R.id.nav_venue_rating, bundle)
                }
            }
        }
        b.dialogBusiness.setOnClickListener {
            try {
                // Errors from inserting or navigating here are logged under tag001 rather than
                // propagated.
                adapterSupport!!.insertItem(
                    Message(
                        adapter.itemCount.toLong(),
                        type,
                        "2",
                        adapter.itemCount % 5 == 0
                    )
                )
                dialog.dismiss()
                val currentDestination: NavDestination? = findNavController().currentDestination
                if (currentDestination != null) {
                    if (currentDestination.id == R.id.nav_open_support_request) {
                        val bundle = bundleOf("statusDialog" to "business")
                        myLog("tag001", "try")
                        findNavController().navigate(R.id.nav_venue_rating, bundle)
                    }
                }
            } catch (e: Exception) {
                myLog("tag001", "catch " + e.message)
            }
        }
        b.closeLayout.visibility = View.VISIBLE
        b.pageClose.setOnClickListener {
            dialog.dismiss()
            // The tap that opened the dialog disabled the last row's chips; rebinding it enables
            // them again, so the rider can pick another topic.
            adapter.notifyItemChanged(adapter.itemCount - 1)
        }
        dialog.show()
    }

    /**
     * Closes the dialog so its window does not outlive the view, then releases the binding and
     * adapter that the click handlers reach through !!.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::dialog.isInitialized) {
            dialog.dismiss()
        }
        // unbindService throws IllegalArgumentException for a connection that was never bound,
        // which happens when the bind failed; it is logged.
        try {
            requireContext().unbindService(mCustomTabsServiceConnection)
        } catch (e: IllegalArgumentException) {
            myLog("exception01", "unbind " + e.message)
        }
        binding = null
        adapterSupport = null
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Cancels the delayed row; onStop always runs before onDestroyView, so the runnable cannot
     * read the binding after it is cleared.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (runnable == null) {
                myLog("danger", "no issue: runnable is null")
            } else {
                handler!!.removeCallbacks(runnable!!)
            }
        } catch (e: Exception) {
            myLog("danger", "handler:" + e.message)
        }
    }
}

/**
 * Top level, so it outlives fragment instances within the process; it starts true, so the first
 * view creation posts a row.
 */
var chatFormLastVisited : Boolean = true
