/*
 * Shows the troubleshooting checklist as a vertical list whose rows slide in from the left.
 * onCreateView inflates the layout and gets the view model. onViewCreated sets up the adapter and
 * observes the view model's list, so every list the view model publishes is pushed into the
 * adapter. A pull-to-refresh asks the view model to rebuild the list, and that gesture works only
 * while the fragment is resumed.
 */
package mobility.lima.com.ui.trouble_shoot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.databinding.TroubleshootBinding
import mobility.lima.com.utils.myLog

class TroubleShoot : Fragment() {

    private lateinit var viewModelTrouble: TroubleShootViewModel
    private lateinit var adapterOrderTrouble: TroubleShootAdapter


    private var _binding: TroubleshootBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = TroubleshootBinding.inflate(inflater, container, false)
        (activity as MainActivity).hideFloatingButton()
        // The factory is needed because the view model's constructor takes an Application; scoping
        // it to this fragment keeps the list across configuration changes.
        viewModelTrouble = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )
            .get(TroubleShootViewModel::class.java)

        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        myLog(
            "checkflowrec",
            "fragment created"
        )

        val animationLogin = AnimationUtils.loadAnimation(context, R.anim.slide_in_left_new)
        val controller = LayoutAnimationController(animationLogin)
        controller.order = LayoutAnimationController.ORDER_NORMAL
        // Delay is a fraction of the animation's duration, so with a 400 ms animation each row
        // would start 200 ms after the one before.
        controller.delay = 0.5f

        binding.swipeRefreshLayoutTroubleShoot.setOnRefreshListener {
            viewModelTrouble.loadData()
            // loadData fills the list synchronously, so the spinner can be hidden straight away.
            binding.swipeRefreshLayoutTroubleShoot.isRefreshing = false
            binding.recyclerViewTroubleshoot.layoutAnimation = controller
        }

        with(binding.recyclerViewTroubleshoot) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            myLog(
                "checkflowrec",
                "fragment recycler apply"
            )

            adapterOrderTrouble = TroubleShootAdapter { design, item ->

            }

            adapter = adapterOrderTrouble
            layoutAnimation = controller

            // The view model's init has already set a value, so this observer receives the full
            // list as soon as the view starts.
            viewModelTrouble.liveTroubleShootList.observe(viewLifecycleOwner) { list ->
                myLog("checkflowrec", "response-$list")
                adapterOrderTrouble.submitList(list)
                // The view model republishes the same ArrayList object on every load, so this
                // forces all rows to rebind.
                adapterOrderTrouble.notifyDataSetChanged()
                myLog("checkflowrec", "response submityted in rec view")
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Pull-to-refresh is enabled only while the fragment is resumed and is turned off again in
        // onPause.
        binding.swipeRefreshLayoutTroubleShoot.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        binding.swipeRefreshLayoutTroubleShoot.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not hold them after its view is gone.
        _binding = null
    }


}
