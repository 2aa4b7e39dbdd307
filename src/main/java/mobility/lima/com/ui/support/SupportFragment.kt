/*
 * Shows the signed-in user's support threads and routes to the screens for opening a request or
 * reading a thread. On each view creation it first checks the top-level redirect flag and may jump
 * straight to chat support. If preventThreadLoadApi is set, it shows a loader, asks
 * SupportViewModel for threads, and hides the loader when supportLoaderThread emits. Each
 * liveSupportDataGet emission rebuilds the list adapter. Taps need a non-empty "user_token";
 * without one the user is sent to sign-in.
 */
package mobility.lima.com.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import mobility.lima.com.R
import mobility.lima.com.api.rootUrl
import mobility.lima.com.databinding.SupportBinding
import mobility.lima.com.room.Support
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

/**
 * Top-level flag read on every view creation; when true it is cleared and the fragment forwards
 * once to chat support with the "Problem with Orders" title.
 */
var booleanCheckSupportPayment = false
/**
 * When true, onCreateView shows the loader and requests threads; this fragment never changes it.
 */
var preventThreadLoadApi = true
class SupportFragment : Fragment() {
    var sp : SharedPreference? = null
    /**
     * Set to true when thread data arrives; nothing in this fragment reads it.
     */
    var booleanCheckLoader = false

    private var _binding: SupportBinding? = null

    private lateinit var viewModel: SupportViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = SupportBinding.inflate(inflater)

        // Scoped to the fragment rather than its view, so the ViewModel and its LiveData outlive
        // view recreation.
        viewModel = ViewModelProvider(this).get(SupportViewModel::class.java)

        // Must be set before the token reads below and in the click handlers, which all use sp!!.
        sp = SharedPreference(context = requireContext())
        if (booleanCheckSupportPayment)
        {
            // Cleared before navigating so that coming back to this screen does not redirect
            // again.
            booleanCheckSupportPayment = false
            val bundle = bundleOf("title" to "Problem with Orders")
            findNavController().navigate(R.id.action_nav_open_support_request_to_nav_chat_support,bundle)
        }


        if (preventThreadLoadApi)
        {
            // The loader overlay stays up and the list stays hidden until supportLoaderThread
            // emits.
            binding.loaderSupport.visibility = View.VISIBLE
            binding.loaderLay.visibility = View.VISIBLE
            binding.loaderSupport.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loading_infinity))
            binding.recyclerViewSupport.visibility = View.GONE
            viewModel.getSupportThreads(rootUrl,"api/Feedback/Support/Getallsupport?token=${sp!!.getValueString("user_token")}")
            // Any emission, whatever its value, ends the loading state.
            viewModel.supportLoaderThread.observe(viewLifecycleOwner, Observer{
                binding.loaderSupport.visibility = View.GONE
                binding.loaderLay.visibility = View.GONE
                binding.recyclerViewSupport.visibility = View.VISIBLE
            })
        }
        // Each emission installs a new layout manager and adapter built from the whole list,
        // replacing the previous ones.
        viewModel.liveSupportDataGet.observe(viewLifecycleOwner, Observer {
            myLog("supportApiCheck",it.size.toString())

          if (it.isEmpty())
          {
              binding.activeThread.text = "You don't have any conversation threads"
          }
            else
          {
                binding.activeThread.text = "All Conversations threads"
          }

        booleanCheckLoader = true
            myLog("zig200","support thread size :  ${it.size}")
            binding.recyclerViewSupport.layoutManager = LinearLayoutManager(requireContext())
            val adapter = SupportAdapter(it)
            binding.recyclerViewSupport.adapter = adapter
            adapter.setOnItemClickListener(object : SupportAdapter.OnItemClickListener {
                override fun onItemClick(item: Support, status: Int) {

                try {
                    // An empty token means the user is not signed in, so the tap leads to sign-in
                    // instead of the thread.
                    if(sp!!.getValueString("user_token") != "")
                    {
                        // Map the thread's category code to its display title
                        val title = when (item.support_title) {
                            "AS" -> "App Suggestions"
                            "BR" -> "Bug Report"
                            "BT" -> "Bus Timings"
                            "CO" -> "COVID"
                            "OI" -> "Other Issue"
                            "Sa" -> "Safety"
                            "TF" -> "Transaction Failed"
                            "TR" -> "Ticket refunds"
                            "LAF" -> "Lost and Found"
                            "OVI" -> "Onboard Validator Issues"
                            "SCR" -> "Schedule Requests"
                            "SER" -> "Service Requests"
                            "TNG" -> "Ticket Not Generated"
                            "TOI" -> "Problem with Orders"
                            else -> "Other Issue"
                        }
                        // Codes missing from the table above, such as "XYZ", fall back to the
                        // "Other Issue" title.
                        myLog("support03","item:${item}")
                        // Navigation actions resolve against the current destination, so this
                        // guard navigates only while the list screen is still shown.
                        if(findNavController().currentDestination!!.id ==R.id.nav_support)
                        {

                            val bundle = bundleOf("support_id" to item.support_id, "support_title" to title)
                            findNavController().navigate(
                                R.id.action_nav_support_to_nav_chat_detail,
                                bundle)
                        }
                    }
                    else{
                        try{
                            // Skips navigating when sign-in is already the current destination.
                            if (findNavController().currentDestination?.id != R.id.nav_sign_home) {
                                findNavController().navigate(R.id.action_signHome)
                            }
                        }
                        catch (e:Exception)
                        {
                            myLog("danger","navigation trip 1:  ${e.message}")
                        }
                    }

                }
                catch (e: Exception)
                {

                }
                }
            })
            adapter.notifyDataSetChanged()

        })


        binding.openRequestButton.setOnClickListener {
            // Only logged-in users may open a request; others are sent to sign-in
            if(sp!!.getValueString("user_token") != "")
            {
                // Same guard as for thread taps: open-request navigation runs only from the
                // support list.
                if(findNavController().currentDestination!!.id ==R.id.nav_support)
                {
                    findNavController().navigate(R.id.action_nav_support_to_nav_open_support_request)
                }
            }
            else{
                try{
                    if (findNavController().currentDestination?.id != R.id.nav_sign_home) {
                        findNavController().navigate(R.id.action_signHome)
                    }
                }
                catch (e:Exception)
                {
                    myLog("danger","navigation trip 1:  ${e.message}")
                }
            }

        }

        return binding.root
    }
    /**
     * Dropping the binding here releases the views; any later use of binding throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
