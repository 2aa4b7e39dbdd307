/*
 * Shows the reward points screen. When the view is created it asks for the month's points, and the
 * two filter buttons ask again for the month or the year. Each answer comes back through the view
 * model's rewardMessage, which hides the loader and, on "success", copies the stored values into
 * the views. The binding exists only between onCreateView and onDestroyView. sp must be created in
 * onCreateView before loadPoints runs.
 */
package mobility.lima.com.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import mobility.lima.com.api.rootUrl
import mobility.lima.com.databinding.RewardBinding
import mobility.lima.com.ui.users.AccountViewModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The signed-in user's reward points: per activity for the chosen period (month or year), the total,
 * the level and the points still needed for the next one. postReward stores them in the top-level
 * values of DashboardRewards.kt and then sets rewardMessage to "success".
 */
class Reward : Fragment() {
    /**
     * Code that may run after the view is gone uses ?. on this binding. Code that runs only while
     * the view exists uses !!.
     */
    private var binding: RewardBinding? = null
    /**
     * viewModels() scopes this view model to the fragment, so it is kept when only the view is
     * rebuilt.
     */
    private val viewModelReward: AccountViewModel by viewModels()
    var sp: SharedPreference? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RewardBinding.inflate(inflater, container, false)
        // This must be created here, because onViewCreated calls loadPoints right away and
        // loadPoints reads sp with !!.
        sp = SharedPreference(requireContext())
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbarReward.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Every message hides the loader, so a failed answer also ends the spinner, but only
        // "success" redraws the points. Observing with viewLifecycleOwner stops delivery once the
        // view is destroyed.
        viewModelReward.rewardMessage.observe(viewLifecycleOwner) { message ->
            binding?.loaderLay?.visibility = View.GONE
            if (message == "success") showPoints()
        }
        binding!!.filterMonth.setOnClickListener { loadPoints("Month") }
        binding!!.filterYear.setOnClickListener { loadPoints("Year") }

        binding!!.menuTripPlanner.setOnClickListener {
            findNavController().navigate(RewardDirections.actionTrip(""))
        }
        binding!!.menuSchedule.setOnClickListener {
            findNavController().navigate(RewardDirections.actionSchedule())
        }
        binding!!.menuPlaces.setOnClickListener {
            findNavController().navigate(RewardDirections.actionPlacesNew())
        }
        // Each new view starts on the month figures, even if "Year" was chosen before the view was
        // rebuilt.
        loadPoints("Month")
    }

    /** Asks for the user's points of the period ("Month" or "Year"); the answer arrives through rewardMessage. */
    private fun loadPoints(filter: String) {
        binding!!.loaderLay.visibility = View.VISIBLE
        val request = JSONObject()
        // With Filter "Year", the body sent is, for example, {"Userid":12,"Token":<stored
        // token>,"Filter":"Year"}, typed as application/json.
        request.put("Userid", sp!!.getValueInt("user_id"))
        request.put("Token", sp!!.getValueString("user_token"))
        request.put("Filter", filter)
        myLog("reward", "points request $request")
        viewModelReward.postReward(
            rootUrl, rootUrl + "api/Rewards/Get",
            request.toString().toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    /**
     * This returns without drawing when the view no longer exists. Numeric values are shown with
     * toString and text values as stored.
     */
    private fun showPoints() {
        val b = binding ?: return
        b.rWalkingPoint.text = walkingPoints.toString()
        b.rWalkingCal.text = walkingCalories
        b.rCyclePoint.text = bikePoints.toString()
        b.rCyclePointCal.text = bikeCalories
        b.rTransitPoint.text = transitPoints.toString()
        b.rTransitPointCo2.text = transitCo2
        b.rRideSharePoint.text = rideSharePoints.toString()
        b.rTripPlanPoint.text = tripPlanPoints.toString()
        b.rReportPlanPoint.text = reviewPoints.toString()
        b.rActualTripPlanPoint.text = actualTripPlanPoints.toString()
        b.rReferralPoint.text = referafriendPoints.toString()
        b.rPlaceSearchPoint.text = searchPlacesPoints.toString()
        b.totalRewardPoints.text = totalPoints
        b.myLevel.text = currentLevel
        b.nextLevel.text = pointstoreachNextlevel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
