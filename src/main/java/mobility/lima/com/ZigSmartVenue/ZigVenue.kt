/*
 * Lists the venues in the shared zigOverAllClientList and opens the selected-venue page when one
 * is tapped.
 */
package mobility.lima.com.ZigSmartVenue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import mobility.lima.com.bibo.globalClientName
import mobility.lima.com.databinding.ZigSmartMainBinding
import mobility.lima.com.ui.zigClientDataClass
import mobility.lima.com.ui.zigOverAllClientList
import mobility.lima.com.utils.SharedPreference

class ZigVenue : Fragment() {
    /**
     * Nullable so it can be cleared in onDestroyView; the click callback doesn't read it, so a tap
     * after teardown doesn't need the view.
     */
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
        // The adapter takes the shared client list as it is now. A tapped venue becomes the chosen
        // one ("zigClientID", globalClientName) and its page opens.
        binding?.zigVenueRecyclerView?.adapter =
            ZigVenueAdapter(zigOverAllClientList).apply { setOnItemClickListener(object : ZigVenueAdapter.OnItemClickListener {
                override fun onItemClick(currentItem: zigClientDataClass) {
                    SharedPreference(requireContext()).save("zigClientID", currentItem.id)
                    globalClientName = currentItem.clientName
                    // Runs after the id and name are stored, so the destination can read the
                    // chosen venue from them.
                    findNavController().navigate(ZigVenueDirections.actionZigSelectedVenue())
                }
            }) }

        return binding!!.root
    }

    /**
     * Drops the binding when the view goes away, so the fragment doesn't keep the destroyed view
     * hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
