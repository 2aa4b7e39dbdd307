/*
 * Fragment that shows a leaderboard list. It inflates its view binding, asks AccountViewModel to
 * fetch points history, and pushes each LiveData emission into a LeaderBoardRecyclerView adapter.
 * The binding exists only between onCreateView and onDestroyView.
 */
package mobility.lima.com.bibo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import mobility.lima.com.R
import mobility.lima.com.databinding.LeaderBoardBinding
import mobility.lima.com.databinding.LeaderBoardDesignBinding
import mobility.lima.com.ui.users.AccountViewModel
import mobility.lima.com.ui.users.MyRewardsList
import mobility.lima.com.utils.myLog

class LeaderBoard: Fragment() {

    private var _binding: LeaderBoardBinding? = null
    private lateinit var adapterpointsLeaderBoard: LeaderBoardRecyclerView
    /**
     * This throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModelpoints: AccountViewModel by viewModels()
    private var dialog: Dialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = LeaderBoardBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myLog("checkflowrec", "fragment created")
        val animation_1 = AnimationUtils.loadAnimation(context, R.anim.slide_in_left_new)
        val controller_1 = LayoutAnimationController(animation_1)
        controller_1.order = LayoutAnimationController.ORDER_NORMAL
        controller_1.delay = 0.5f
        // Fetches from a fixed mock endpoint, split into a base URL and a path.
        viewModelpoints.pointsHistoryApiCall("https://run.mocky.io/", "v3/4d7adeeb-113f-4c51-9683-a50ebb23ed01")
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModelpoints.pointsHistoryLiveData.observe(viewLifecycleOwner) { data ->
            adapterpointsLeaderBoard.updateAll(data)
        }

        val recyclerViewLeaderBoard = binding.recyclerViewLeaderBoard
        myLog("pointsHistoryApiCall", "onclick recycler")
        adapterpointsLeaderBoard = LeaderBoardRecyclerView()
        recyclerViewLeaderBoard.layoutManager = LinearLayoutManager(recyclerViewLeaderBoard.context, LinearLayoutManager.VERTICAL, false)
        // Item clicks only log. The binding and label arguments are ignored.
        adapterpointsLeaderBoard.onItemClick = { item: MyRewardsList, binding: LeaderBoardDesignBinding?, _: String, i: Int ->

            myLog("pointsHistoryApiCall", "onclick recycler item: $item , Int: $Int")
        }
        recyclerViewLeaderBoard.adapter = adapterpointsLeaderBoard
        // Tells the RecyclerView that its size does not change when adapter contents change.
        recyclerViewLeaderBoard.setHasFixedSize(true)

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed view hierarchy.
        _binding = null
        // Dismisses the dialog if one is held.
        dialog?.dismiss()
    }
}
