/*
 * Checks the vehicle form on each save tap and posts it once to Vehicle/Add through the shared
 * Volley queue. On success it navigates up, and on failure it re-enables the button and shows the
 * server's message. The view binding lives only between onCreateView and onDestroyView, so both
 * Volley callbacks check it before touching the view.
 */
package mobility.lima.com.ZigSmartVenue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import mobility.lima.com.MySingleton
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.databinding.FragmentAddVehicleFragmentBinding
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.json.JSONObject

/**
 * Adds a vehicle to the signed-in user's list (My vehicles): its class, its plate typed twice and
 * its licence expiry, sent to the backend's Vehicle/Add; back on My vehicles once it is saved.
 */
class AddVehicleFragment : Fragment() {

    /**
     * This is null after onDestroyView, and binding throws then, so code that runs late must test
     * _binding instead.
     */
    private var _binding: FragmentAddVehicleFragmentBinding? = null
    private val binding get() = _binding!!
    private val vehicleClasses = listOf("Car", "Motorcycle", "Van", "Truck")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddVehicleFragmentBinding.inflate(inflater, container, false)
        val sp = SharedPreference(requireContext())
        binding.vehicleClass.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_expandable_list_item_1, vehicleClasses))
        // A rented vehicle also takes the rental period.
        binding.radioGroup.setOnCheckedChangeListener { _, _ ->
            binding.rentalLayout.visibility = if (binding.radioRent.isChecked) View.VISIBLE else View.GONE
        }
        // Each tap sets or clears all three errors again, so fixed fields lose their old message.
        binding.btnProceedToSave.setOnClickListener {
            val plate = binding.licensePlateEditText.text.toString().trim()
            val vehicleClass = binding.vehicleClass.text.toString().trim()
            binding.noPlate.error = if (plate.isEmpty()) "Enter the licence plate" else null
            // The check is skipped for an empty plate, which already has its own error, and the
            // comparison is case-sensitive after trimming.
            binding.confirmPate.error =
                if (plate.isNotEmpty() && plate != binding.confirmPlate.text.toString().trim()) "The plates do not match" else null
            binding.autoCompleteVechileClass.error = if (vehicleClass.isEmpty()) "Choose the vehicle class" else null
            if (binding.noPlate.error != null || binding.confirmPate.error != null || binding.autoCompleteVechileClass.error != null)
                return@setOnClickListener
            // The expiry and state are sent as typed, with no checks.
            val body = JSONObject()
                .put("UserId", sp.getValueInt("user_id"))
                .put("RegistrationNumber", plate)
                .put("Vehicleclass", vehicleClass)
                .put("Licenseexpiry", binding.pickerDate.text.toString().trim())
                .put("State", binding.stateAutoComplete.text.toString().trim())
            // The button stays off while the request is in flight, so repeated taps cannot post
            // duplicates, and only the failure path turns it back on.
            binding.btnProceedToSave.isEnabled = false
            val request = JsonObjectRequest(Request.Method.POST, ZigAPI.URL_USER_ADD_VEHICLE, body,
                { answer ->
                    myLog("zig200", "vehicle added $answer")
                    // The answer can arrive after the view is gone, and navigating then would
                    // fail.
                    if (_binding != null) findNavController().navigateUp()
                },
                { error ->
                    myLog("zig200", "vehicle add failed ${error.message}")
                    if (_binding == null) return@JsonObjectRequest
                    binding.btnProceedToSave.isEnabled = true
                    // A body that is not JSON, or has no "Message", gives null, and an empty
                    // message also falls back to the generic text.
                    val message = error.networkResponse?.data?.let { runCatching { JSONObject(String(it)).optString("Message") }.getOrNull() }
                    Toast.makeText(requireContext(), message?.ifEmpty { null } ?: "The vehicle could not be saved", Toast.LENGTH_SHORT).show()
                })
            // The request is sent to the app-wide queue and is not cancelled when the view is
            // destroyed.
            MySingleton.getInstance(requireContext()).addToRequestQueue(request)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
