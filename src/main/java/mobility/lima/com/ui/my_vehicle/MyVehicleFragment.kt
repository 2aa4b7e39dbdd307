/*
 * Lists the signed-in user's vehicles, loaded by MyVehicleViewModel using the user_id stored in
 * SharedPreference. onCreateView starts the first fetch and observes two LiveData streams: the
 * vehicle list rebuilds the RecyclerView adapter, and the error-message stream hides the loaders
 * and reports deletions. Pull-to-refresh repeats the fetch, and a delete tap calls the view model,
 * whose results come back through these same observers. The binding exists only between
 * onCreateView and onDestroyView.
 */
package mobility.lima.com.ui.my_vehicle

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import mobility.lima.com.R
import mobility.lima.com.api.rootUrlV3
import mobility.lima.com.databinding.FragmentMyVehicleBinding
import mobility.lima.com.ui.home.SharedViewModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog

class MyVehicleFragment : Fragment() {
    private  var binding : FragmentMyVehicleBinding? =null
    var dialog:Dialog?=null
    lateinit var viewModel: MyVehicleViewModel
    var sp: SharedPreference?=null
    private var sharedViewModel: SharedViewModel?=null

    /**
     * Swipe-to-refresh is enabled only while the fragment is resumed, so a pull cannot start a
     * fetch while it is paused.
     */
    override fun onResume() {
        super.onResume()
        binding!!.swipeRefreshLayout.isEnabled=true
    }
    override fun onPause() {
        super.onPause()
        binding!!.swipeRefreshLayout.isEnabled=false
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyVehicleBinding.inflate(inflater)
        // Scoped to this fragment, so the view model and its LiveData survive view recreation but
        // not the fragment.
        viewModel= ViewModelProvider(this)[MyVehicleViewModel::class.java]
        sp= SharedPreference(requireContext())
        sharedViewModel= ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        myLog("zig200","on create")
        binding!!.loader.visibility=View.VISIBLE
            viewModel.getMyVehicle(
                rootUrlV3,
                "api/Vehicle/GET?UserId=${sp!!.getValueInt("user_id")}"
            )


        viewModel.errorMessage.observe(viewLifecycleOwner){
            myLog("zig200", "observe :$it")
            // "Delete" marks a finished deletion. Resetting the value to an empty string stops
            // LiveData from replaying the toast to a new observer after the view is recreated.
            if (it=="Delete"){
                viewModel.errorMessage.value=""
                Toast.makeText(requireContext(), "My vehicle deleted successfully.", Toast.LENGTH_LONG).show()
            }
            // Any message, including the reset empty string, ends the loading state.
            binding!!.loader.visibility=View.GONE
            binding!!.loaderDashboard.visibility=View.GONE
        }

        viewModel.liveMyVehicleDataGet.observe(viewLifecycleOwner) { itemList ->
            myLog("zig200", "observe: ${itemList.size}")
            binding!!.loader.visibility = View.GONE
            binding!!.loaderDashboard.visibility=View.GONE

try{
            // No vehicles yet: leave this screen and open the add-vehicle screen instead
            if (itemList.size==0){
                Toast.makeText(requireContext(), "Please add a vehicle to view", Toast.LENGTH_SHORT).show()
                // Popping this screen before opening the add screen means going back from it does
                // not return to an empty list.
                findNavController().navigateUp()
                findNavController().navigate(R.id.action_zigAddVehicle)
            }
        }catch (_:Exception){
        }
            // A new adapter is built for every emission, including an empty list after navigating
            // away, so each refresh or delete result replaces the whole list.
            val adapter = MyVehicleAdapter(itemList,dialog)
            binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding!!.recyclerView.adapter = adapter
            adapter.setOnItemClickListener(object : MyVehicleAdapter.OnItemClickListener {
                override fun onItemClick(item: VehicleItem, status: String, position: Int) {
                    try{
                        // Connectivity is checked before any action, and only the status "delete"
                        // sends a request; other statuses are ignored.
                        if (!isNetworkConnected(requireContext())) {
                            Toast.makeText(
                                requireContext(),
                                "No Internet connection. Please turn on WiFi or enable data.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        else if(status=="delete"){
                            viewModel.deleteMyVehicle(rootUrlV3,  "api/Vehicle/DeleteVehicle?Registrationno=${item.registrationNumber}")
                        }
                    }catch (e:Exception){
                    }

                }
            })
        }


        binding!!.swipeRefreshLayout.setOnRefreshListener {
            // The built-in spinner stops at once and the fragment's own loaders show instead until
            // an observer hides them.
            binding!!.swipeRefreshLayout.isRefreshing=false
            binding!!.loader.visibility=View.VISIBLE
            binding!!.loaderDashboard.visibility=View.VISIBLE
            vehicleList.clear()
            viewModel.getMyVehicle(rootUrlV3, "api/Vehicle/GET?UserId=${sp!!.getValueInt("user_id")}")
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing the dialog and dropping the binding keep this fragment from holding the
        // destroyed view hierarchy.
        dialog?.dismiss()
        binding=null
    }
}
