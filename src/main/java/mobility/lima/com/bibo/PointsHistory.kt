/*
 * Displays a vertical list of points entries and opens a detail dialog for a tapped entry.
 * onCreateView inflates the layout and hides the activity's floating button. onViewCreated wires
 * the adapter, seeds it with five fixed rows, then lets each emission of AccountViewModel's
 * pointsHistoryLiveData replace them. A tap passes that entry's MyRewardsList to the dialog
 * builder, which keeps at most one dialog in the dialog field. onDestroyView clears the binding
 * and dismisses that dialog.
 */
package mobility.lima.com.bibo

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.databinding.PointsHistoryBinding
import mobility.lima.com.databinding.PointsHistoryDialogBoxBinding
import mobility.lima.com.ui.users.AccountViewModel
import mobility.lima.com.ui.users.MyRewardsList
import mobility.lima.com.utils.myLog

class PointsHistory : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws a
     * NullPointerException if read outside that window.
     */
    private var _binding: PointsHistoryBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapterpointsHistory: PointsHistoryRecyclerView
    private var dialog: Dialog? = null
    private val viewModelpoints: AccountViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PointsHistoryBinding.inflate(inflater, container, false)
        (activity as MainActivity).hideFloatingButton()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerViewPointsHistory = binding.recyclerViewPointsHistory
        myLog("pointsHistoryApiCall","onclick recycler")
        adapterpointsHistory = PointsHistoryRecyclerView()
        recyclerViewPointsHistory.layoutManager = LinearLayoutManager(
            recyclerViewPointsHistory.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Only the item is used; the binding, the third argument and the position are ignored.
        adapterpointsHistory.onItemClick = { item, itemBinding, _, position ->
            myLog("pointsHistoryApiCall","onclick recycler item: $item , Int: $Int")
            callPointsHistoryDialog( item )
        }
        recyclerViewPointsHistory.adapter = adapterpointsHistory
        recyclerViewPointsHistory.setHasFixedSize(true)
        val pointsList = ArrayList<MyRewardsList>()
        pointsList.clear()
        // Fills the adapter with five copies of one fixed entry; any later emission of
        // pointsHistoryLiveData replaces them through updateAll.
        repeat(5){
            pointsList.add(MyRewardsList("You earned 150 points", "150","Jan 20", "You've earned 150 points for booking a trip.","January 15, 2024"))
        }
        adapterpointsHistory.updateAll(pointsList)
        viewModelpoints.pointsHistoryLiveData.observe(viewLifecycleOwner) {data->
            adapterpointsHistory.updateAll(data)
        }
        binding.points.setOnClickListener {
            findNavController().navigate(R.id.nav_points_history_to_nav_leader_board)
        }
    }
    private fun callPointsHistoryDialog(item:MyRewardsList) {
        // Dismissing first keeps a single dialog open when entries are tapped in quick succession.
        dialog?.dismiss()
        dialog = Dialog(requireContext())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = PointsHistoryDialogBoxBinding.inflate(layoutInflater)
        dialog!!.setContentView(dialogBinding.root)
        // Back presses and outside touches do not close the dialog; only the pointsClose button
        // does.
        dialog!!.setCancelable(false)
        val window = dialog!!.window
        window!!.setGravity(Gravity.CENTER_VERTICAL)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = WindowManager.LayoutParams()
        // Starts from the current window attributes so that only width and height change, giving a
        // full-width dialog sized to its content.
        layoutParams.copyFrom(window.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        dialogBinding.pointsDialogTitle.text = item.points
        dialogBinding.pointsDialogDescription.text = item.reason
        dialogBinding.pointsDialogDate.text = item.fullDate
        dialogBinding.pointsClose.setOnClickListener {
            dialog!!.dismiss()
        }
        dialog!!.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dismisses any open dialog so it does not outlive the fragment's view.
        dialog?.dismiss()
    }
}
