/*
 * Shows further departure times for one route at one stop. onCreateView copies four string
 * arguments into the header, colors the bus number with the route color, then reads the shared
 * moreDepList, reformats each time, passes the result through cleanTheTime and removeDuplicates,
 * and submits it to a DetailTimeAdapter. If any step of the list preparation throws, the message
 * is logged and the list stays empty. The binding lives only between onCreateView and
 * onDestroyView.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.FragmentMoreDepartureBinding
import mobility.lima.com.ui.schedule.cleanTheTime
import mobility.lima.com.ui.schedule.convertTimeFormat
import mobility.lima.com.ui.schedule.moreDepList
import mobility.lima.com.ui.schedule.removeDuplicates
import mobility.lima.com.ui.schedule.newdesign.DetailTimeAdapter
import mobility.lima.com.ui.schedule.newdesign.MoreDepList
import mobility.lima.com.utils.myLog

class MoreDeparture : Fragment() {
    private lateinit var adapterTimeList: DetailTimeAdapter
    private var binding: FragmentMoreDepartureBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMoreDepartureBinding.inflate(inflater, container, false)

        // A missing argument comes back null and toString turns it into the literal text "null",
        // so these values are never null.
        var  bundleBusNo =  arguments?.getString("busNo").toString()
        var bundleBusName = arguments?.getString("busName").toString()
        var bundleStopName = arguments?.getString("busStop").toString()
        var bundleRouteColor = arguments?.getString("routeColor").toString()
        binding?.apply {
            closeTime.setOnClickListener{findNavController().navigateUp()}
            busNo.text = bundleBusNo
            // Color.parseColor accepts forms such as "#RRGGBB" and throws on other text; this call
            // runs before the try block.
            busNo.setTextColor(Color.parseColor(bundleRouteColor))
            busName.text = bundleBusName
            stopName.text = bundleStopName


            try {
                // Setup the RecyclerView
                with(moreDepartureRecycler) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    hasFixedSize()

                    // Initialize the adapter with an empty item callback
                    adapterTimeList = DetailTimeAdapter { _, _ ->
                    }
                    // The adapter's click callback ignores both arguments, so tapping a row does
                    // nothing.
                    adapter = adapterTimeList // Set the adapter
                }

                // moreDepList is read, not copied into this fragment, so it must already be filled
                // when the fragment opens.
                myLog("checkGoodTime",moreDepList.toString())

                // Prepare the list by formatting the times, then cleaning and removing duplicates
                val processedList = moreDepList
                    .map { MoreDepList(time = convertTimeFormat(it.time), day = it.day) } as ArrayList<MoreDepList>
                // Order matters: times are converted first, then cleanTheTime runs on the
                // converted list, and removeDuplicates sees only its output.
                val finishedList = removeDuplicates(cleanTheTime(processedList))

                myLog("checkGoodTime",processedList.toString())
                myLog("checkGoodTime",finishedList.toString())


                // Submit the processed list to the adapter
                adapterTimeList.submitList(finishedList)
            } catch (e: Exception) {
                // Log the error message for debugging
                myLog("checkNotLoading", "2 ${e.message}")
            }



        }


        // The binding was assigned at the start of this method, so it is not null here.
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding on to views after they are
        // destroyed.
        binding = null
    }
}
