package mobility.lima.com.ui.home.suggestedRoute

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import mobility.lima.com.R
import mobility.lima.com.common.MaterialTapTargetPrompt
import mobility.lima.com.databinding.FragmentTripPlannerSuggestedRouteBinding
import mobility.lima.com.databinding.PreferenceRouteBinding
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.ui.directionApiStatus
import mobility.lima.com.ui.home.timeNow
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.popItUI

class TripPlannerSuggestedRoute : Fragment() {
    private var binding: FragmentTripPlannerSuggestedRouteBinding? = null
    private var suggestedAdapterOrder: SuggestedRecyclerViewAdapter? = null
    private var sp: SharedPreference? = null
    private var already = false
    private var mFabPrompt: MaterialTapTargetPrompt? = null
    private var routePreferenceSuggestedDialog: Dialog? = null

    private fun updateSavedTripIcon(tripResponse: List<SavedTrip>) {
        for (trip in tripResponse) {
            // Addresses match after trimming and dropping every comma and space, so "a, b" and "a
            // b" both compare as "ab".
            if (arguments?.getString("fromAddress")!!.trim().replace(",","").replace(" ","") == trip.sourceAddress.trim().replace(",","").replace(" ","")
                && arguments?.getString("toAddress")!!.trim().replace(",","").replace(" ","") == trip.destinationAddress.trim().replace(",","").replace(" ","")) {
                // This method never clears already, so one matching saved trip is enough to show
                // the filled icon. An empty list leaves the flag as it was.
                already = true
                myLog("saved01","fav")
            }else{
                myLog("saved01","un fav")
            }
        }

        if (already) {
            binding!!.addSavedTrip.setImageResource(R.drawable.fav_new)
            myLog("cameFav","1")
            popItUI(binding!!.addSavedTrip)
        } else {
            binding!!.addSavedTrip.setImageResource(R.drawable.fav_not_new)
            myLog("cameFav","2")
            popItUI(binding!!.addSavedTrip)
            // The flag is saved as false before the prompt is built, so the intro is offered at
            // most once, even if building or showing it throws.
            if (sp!!.getValueBoolean("intro_add_trip", true)) {
                sp!!.save("intro_add_trip", false)
                try {
                    val primaryTextFont = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
                    val secondaryTextFont =
                        ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
                    mFabPrompt = MaterialTapTargetPrompt.Builder(requireActivity())
                        .setTarget(binding!!.addSavedTrip)
                        .setPrimaryText("Save your favorite trips")
                        .setSecondaryText("Plan your next trip with a single click.")
                        .setPrimaryTextTypeface(primaryTextFont)
                        .setSecondaryTextTypeface(secondaryTextFont)
                        .setAnimationInterpolator(FastOutSlowInInterpolator())
                        .setPromptStateChangeListener { _, state ->
                            // drop the reference once the prompt is going away
                            if (state == 3 || state == 5) {
                                mFabPrompt = null
                            }
                        }
                        .create()
                    mFabPrompt!!.show()
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun showName(menu: String) {
        myLog("dvdsbgsg", "selectedmenu$menu")
        binding?.suggestedRouteBottomSheet?.btnDepartNow!!.setText("Depart Now")
        myLog("departapicallcheck","api hits with status - " + "Depart Now" + " and time-" + timeNow())
        directionApiStatus
        myLog("checkapiflow", "clicking depart btn,here 1-status-$tripPlannerStatusSuggestedRoute")

        viewModel.getHereSuggested(
            fromLat,
            fromlong,
            tolat,
            tolong,
            "Depart now",
            timeNow()
        )
    }

    private fun routePreferenceSuggested() {
        // Any earlier dialog is dismissed first, so only one preference dialog is on screen at a
        // time.
        routePreferenceSuggestedDialog?.dismiss()
        routePreferenceSuggestedDialog = Dialog(requireContext())
        routePreferenceSuggestedDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val bindingRoute = PreferenceRouteBinding.inflate(layoutInflater)
        routePreferenceSuggestedDialog!!.setContentView(bindingRoute.root)
        // A colour value of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        routePreferenceSuggestedDialog!!.window!!
            .setBackgroundDrawable(ColorDrawable(0))
        routePreferenceSuggestedDialog!!
            .window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        routePreferenceSuggestedDialog!!.setCancelable(true)
        // This preselects the stored mode before the change listener is attached, so it applies no
        // sort. An unknown or missing mode leaves no button checked.
        when (sp!!.getValueString("routeSort_mode")) {
            "bestRoute" -> bindingRoute.bestRoute.isChecked = true
            "fewTransit" -> bindingRoute.fewTransfers.isChecked = true
            "leastWalkingRoute" -> bindingRoute.leastWalking.isChecked = true
        }
        bindingRoute.routePreferenceClose.setOnClickListener {
            routePreferenceSuggestedDialog!!.dismiss()
        }
        routePreferenceSuggestedDialog!!.show()

        // Until a radio button changes, Select only closes the dialog and leaves the list as it
        // is.
        bindingRoute.routePreferenceSelect.setOnClickListener {
              routePreferenceSuggestedDialog!!.dismiss()
        }
        // Each choice replaces the Select listener. The list is re-sorted and the mode saved only
        // when Select is pressed.
        bindingRoute.preferenceRadio.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.best_route -> {
                    bindingRoute.routePreferenceSelect.setOnClickListener {
                        myLog("checkuserchose", "clicked best route")
                        binding!!.suggestedRouteBottomSheet.preferenceRoute.text = "Best Route"
                        Toast.makeText(context,"Showing Best Route",Toast.LENGTH_SHORT).show()
                        sp!!.save("routeSort_mode", "bestRoute")
                        // Best route keeps the order of response as received.
                        suggestedAdapterOrder!!.updateList(response.toList())
                        suggestedAdapterOrder!!.notifyDataSetChanged()
                        routePreferenceSuggestedDialog!!.dismiss()

                    }
                }
                R.id.few_transfers -> {



                    bindingRoute.routePreferenceSelect.setOnClickListener {
                        myLog("checkuserchose", "clicked Fewest transfers")
                        binding!!.suggestedRouteBottomSheet.preferenceRoute.text = "Fewest transfers"
                        Toast.makeText(context,"Showing fewest transfers",Toast.LENGTH_SHORT).show()
                        binding!!.suggestedRouteBottomSheet.preferenceRoute.text = "Fewest transfers"

                        sp!!.save("routeSort_mode", "fewTransit")
                        // sortedBy is stable, so routes with fewer sections come first and ties
                        // keep their order. For example, section counts 3, 2, 2 become 2, 2, 3.
                        val sortedList = response.sortedBy { it.sections.size }.toList()
                        suggestedAdapterOrder!!.updateList(sortedList)
                        suggestedAdapterOrder!!.notifyDataSetChanged()
                        routePreferenceSuggestedDialog!!.dismiss()

                    }
                }
                R.id.least_walking -> {
                    bindingRoute.routePreferenceSelect.setOnClickListener {
                        myLog("checkuserchose", "clicked Least walking")
                        Toast.makeText(context,"Showing least walking",Toast.LENGTH_SHORT).show()
                        binding!!.suggestedRouteBottomSheet.preferenceRoute.text = "Least walking"

                        sp!!.save("routeSort_mode", "leastWalkingRoute")
                        // The key is the total duration of pedestrian sections only. A route with
                        // walks of 300 and 120 sorts as 420. A route with no pedestrian section
                        // sums to 0 and comes first.
                        val sortedList = response.sortedBy { route ->
                            route.sections.filter { section -> section.type == "pedestrian" }
                                .sumOf { section -> section.travelSummary.duration }
                        }.toList()
                        suggestedAdapterOrder!!.updateList(sortedList)
                        suggestedAdapterOrder!!.notifyDataSetChanged()
                        routePreferenceSuggestedDialog!!.dismiss()

                    }
                }
                else -> {
                    // Any other id leaves Select doing nothing, so the dialog stays open.
                    bindingRoute.routePreferenceSelect.setOnClickListener { }
                }
            }
        }
        when (sp!!.getValueString("routeSort_mode")) {
            "bestRoute" -> bindingRoute.bestRoute.isChecked = true
            "fewTransit" -> bindingRoute.fewTransfers.isChecked = true
            "leastWalkingRoute" -> bindingRoute.leastWalking.isChecked = true
        }
    }
}
