/*
 * Shows preference pages in a ViewPager2, with one PreferenceRide page, and goes back to the
 * previous destination when either button is pressed. The binding exists only between onCreateView
 * and onDestroyView. Before going back, the Next button logs five stored boolean flags, each read
 * with a default of false.
 */
package mobility.lima.com.ui.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import mobility.lima.com.databinding.PreferenceBinding
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

class PreferenceFragment: Fragment() {

    private var binding: PreferenceBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        binding = PreferenceBinding.inflate(inflater,container,false)

        val fm = childFragmentManager
        var fragmentList = arrayListOf<Fragment>(PreferenceRide())

        // Passing childFragmentManager and this fragment's lifecycle makes the pages child
        // fragments of this fragment.
        val adapter = ViewPagerAdapter(fragmentList,fm,lifecycle)
        binding?.viewPager2?.adapter = adapter

        binding?.btnNext?.setOnClickListener {
            val prefe = SharedPreference(requireContext())
            myLog("pref02","bus:"+prefe.getValueBoolean("bus", false))
            myLog("pref02","car:"+prefe.getValueBoolean("carFullTrip", false))
            myLog("pref02","bike:"+prefe.getValueBoolean("bikeFullTrip", false))
            myLog("pref02","ride share:"+prefe.getValueBoolean("rideShare", false))
            myLog("pref02","bike share:"+prefe.getValueBoolean("bikeShare", false))

            findNavController().navigateUp()
        }

        binding?.btnSkip?.setOnClickListener {
            findNavController().navigateUp()
        }

        return binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed views while the fragment instance
        // may still live on.
        binding = null
    }
}
