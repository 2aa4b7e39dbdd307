/*
 * Intro screen for picking an area. On creation it hides the activity's bottom navigation and
 * fills the join heading with the app name. The choose-city button moves on to the city list, and
 * the join-community button opens a web page through an external app. MainActivity must host this
 * fragment, because the activity is cast to it.
 */
package mobility.lima.com.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.databinding.ChooseAreaInfoBinding
import mobility.lima.com.ui.schedule.RealTimeNearBySuggestedViewModel
import mobility.lima.com.utils.myLog

class ChooseAreaInfo : Fragment() {
    private var _binding: ChooseAreaInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var scheduleViewModel: RealTimeNearBySuggestedViewModel
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = ChooseAreaInfoBinding.inflate(inflater, container, false)
        // Activity-scoped, so this is the same instance other fragments of the activity share.
        scheduleViewModel = ViewModelProvider(requireActivity()).get(RealTimeNearBySuggestedViewModel::class.java)
        myLog("zig3", "splash create")
        (activity as MainActivity).hideBottomNavigation()
        // The heading string takes the app name as its format argument.
        binding.cityJoin.setText(context?.getString(R.string.city_join_sub_heading, context?.getString(R.string.app_name)))
        binding.chooseCity.setOnClickListener {
            // Guards against a repeated tap firing the action after navigation has already left
            // this destination.
            if (findNavController().currentDestination!!.id == R.id.nav_choose_area_info) {
                findNavController().navigate(R.id.action_nav_choose_area_info_to_nav_choose_city)
            }
        }
        binding.joinCommunity.setOnClickListener {
            try {
                // ACTION_VIEW lets any installed app that handles the URI open it, usually a
                // browser.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://community.example/"))
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // If no app handles the URI, the ActivityNotFoundException is caught and printed,
                // and the screen stays as it is.
                requireContext().startActivity(i)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        myLog("zig3", "splash destroy")
        _binding = null
    }
}
