/*
 * Shows the user's trips in a three-tab pager: the view inflates its binding, then wires a
 * ViewPager2 adapter and a TabLayoutMediator. Each tab title comes from ResourceStore.tabList, and
 * the page for each position is a newly created trips fragment. The binding exists only between
 * onCreateView and onDestroyView, so all view access must stay inside that span.
 */
package mobility.lima.com.ui.ecolane

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import mobility.lima.com.databinding.EcolaneMyTripBinding
import mobility.lima.com.ui.ecolane.cancel.EcolaneMyTripsCancel
import mobility.lima.com.ui.ecolane.past.EcolaneMyTripsPast
import mobility.lima.com.ui.ecolane.upcoming.EcolaneMyTripsUpcoming
import mobility.lima.com.utils.myLog

class EcolaneMyTrip : Fragment() {
    private var _binding: EcolaneMyTripBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EcolaneMyTripBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callback = object : OnBackPressedCallback(
            false // starts disabled
        ) {
            override fun handleOnBackPressed() {
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        try {
            binding.apply {
                viewpager.adapter = object : FragmentStateAdapter(this@EcolaneMyTrip) {
                    // Page count follows the tab title list, so with three titles the positions
                    // run from 0 to 2.
                    override fun getItemCount(): Int = ResourceStore.tabList.size
                    // Position 0 gives upcoming trips, 1 past and 2 cancelled; any other position
                    // yields a blank Fragment.
                    override fun createFragment(position: Int): Fragment =
                        when (position) {
                            0 ->
                                EcolaneMyTripsUpcoming.create()
                            1 -> EcolaneMyTripsPast.create()
                            2 -> EcolaneMyTripsCancel.create()
                            else -> Fragment()
                        }
                }
                // The adapter is set first because attach throws if the pager has no adapter yet.
                TabLayoutMediator(tabs, viewpager) { tab, position ->
                    tab.text = getString(ResourceStore.tabList[position])
                }.attach()
            }
        }catch (e : Exception){
            Log.d("checkFragmentCreate",e.message.toString())
        }



        myLog("checkbackclick", "inoiy")

    }

}
