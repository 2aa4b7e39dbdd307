/*
 * Fragment that, when its view is created, requests the upcoming trips through its own view model
 * instance. The main list is observed with an empty observer, so the result changes nothing on
 * screen. The stored token is passed as is, without the "Bearer " prefix that the list screen
 * adds.
 */
package mobility.lima.com.ui.ecolane.upcoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.databinding.EcolaneMyTripsInfoBinding
import mobility.lima.com.utils.SharedPreference

class EcolaneMyTripsUpcomingInfo : Fragment() {
    private var binding: EcolaneMyTripsInfoBinding? = null
    var sp: SharedPreference? = null
    private val viewModel:EcolaneMyTripUpcomingViewModel by viewModels()
    companion object{
        fun create(): EcolaneMyTripsUpcomingInfo {
            return EcolaneMyTripsUpcomingInfo()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EcolaneMyTripsInfoBinding.inflate(inflater)
        sp = SharedPreference(requireContext())
        // Both flags false, so the result arrives on the main list LiveData observed just below.
        viewModel.getMyUpcomingTrips(ecolaneAuth["url"]!!.toString(), "upcoming",sp!!.getValueString("ecolane_jwt"),false,false)

        viewModel.liveMyTripsUpcomingEcolaneData.observe(viewLifecycleOwner) {

        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
