package mobility.lima.com.ZigSmartVenue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import mobility.lima.com.databinding.ZigSmartMainBinding
import mobility.lima.com.ui.zigOverAllClientList

class ZigVenue : Fragment() {
    private var binding: ZigSmartMainBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZigSmartMainBinding.inflate(inflater, container, false)

        binding?.zigVenueRecyclerView?.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // The adapter takes the shared client list as it is now. No click listener is attached, so
        // a tap only updates the shared order texts.
        binding?.zigVenueRecyclerView?.adapter =
            ZigVenueAdapter(zigOverAllClientList)

        return binding!!.root
    }
}
