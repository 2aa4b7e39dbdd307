package mobility.lima.com.toll

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.bibo.RssiDataToll
import mobility.lima.com.databinding.FragmentLaneDistanceBinding
import mobility.lima.com.ui.tickets.my_tickets.MyTicketViewModel
import mobility.lima.com.ui.tickets.my_tickets.scanResultToll
import mobility.lima.com.utils.myLog

class LaneDistance : Fragment() {

    private var _binding: FragmentLaneDistanceBinding? = null
    lateinit var ticketViewModel: MyTicketViewModel
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var recyclerView: RecyclerView
    private lateinit var laneAdapter: LaneAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLaneDistanceBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so a new instance is created per fragment rather than shared
        // with the activity.
        ticketViewModel = ViewModelProvider(this)[MyTicketViewModel::class.java]
        // Initialize RecyclerView and Adapter
        recyclerView = binding.recyclerViewToll
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Starts empty, so all three lane rows read "Not found" until an accepted emission.
        laneAdapter = LaneAdapter(emptyList())
        recyclerView.adapter = laneAdapter
        myLog("toll1235", "onCreateView called")
        // Observe the LiveData
        scanResultToll.observe(viewLifecycleOwner) { newData ->
            myLog("toll1235", "Observed new scanResultToll data: $newData")
            // Values that arrive while the view is started but not yet resumed are dropped.
            // LiveData does not deliver that value again on resume, so onResume applies the
            // current value itself.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                myLog("toll1235", "Lifecycle is in RESUMED state, updating adapter data")
                laneAdapter.updateData(newData)
            } else {
                myLog("toll1235", "Lifecycle is not in RESUMED state, skipping adapter data update")
            }
        }
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    private fun updateLaneViews(newData: List<RssiDataToll>?) {
        // A null list leaves every view unchanged. Names match "Lane A"/"Lane B" exactly; if
        // several entries share a lane, the last one wins.
        newData?.let { tollData ->
            // Declare variables for Lane A and Lane B data
            var laneAData: RssiDataToll? = null
            var laneBData: RssiDataToll? = null

            // Identify Lane A and Lane B data
            tollData.forEach { data ->
                when (data.lane) {
                    "Lane A" -> laneAData = data
                    "Lane B" -> laneBData = data
                }
            }

            // Update the UI with Lane A information if data is available
            laneAData?.let {
                binding.laneNameA.text = it.lane
                // Two decimals, e.g. 3.456 shows as "3.46".
                binding.distanceA.text = "%.2f".format(it.distance)
                binding.majorA.text = it.major.toString()
                binding.minorA.text = it.minor.toString()
                binding.macA.text = it.mac
                myLog("toll1238", "Lane A data found: $it")
            } ?: run {
                myLog("toll1238", "Lane A data not found")
                binding.laneNameA.text = "Lane A data not found"
                binding.distanceA.text = ""
                binding.majorA.text = ""
                binding.minorA.text = ""
                binding.macA.text = ""
            }

            // Update the UI with Lane B information if data is available
            laneBData?.let {
                binding.laneNameB.text = it.lane
                binding.distanceB.text = "%.2f".format(it.distance)
                binding.majorB.text = it.major.toString()
                binding.minorB.text = it.minor.toString()
                binding.macB.text = it.mac
                myLog("toll1238", "Lane B data found: $it")
            } ?: run {
                myLog("toll1238", "Lane B data not found")
                binding.laneNameB.text = "Lane B data not found"
                binding.distanceB.text = ""
                binding.majorB.text = ""
                binding.minorB.text = ""
                binding.macB.text = ""
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        myLog("toll1235", "onDestroyView called")
        // Drops the view references, because the fragment can outlive its view.
        _binding = null
    }

    // Override onResume and onPause for additional lifecycle logs
    override fun onResume() {
        super.onResume()
        myLog("toll1235", "onResume called")
        scanResultToll.value?.let { laneAdapter.updateData(it) }
    }

    override fun onPause() {
        super.onPause()
        myLog("toll1235", "onPause called")
    }

}
