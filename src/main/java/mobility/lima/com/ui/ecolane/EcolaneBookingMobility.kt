/*
 * Lets the rider choose a mobility aid and write pickup and dropoff notes for the booking. The
 * fields start from the label saved in SharedPreference and from any notes already stored in
 * ecolaneNotesDataValue. Picking an aid from the list sets mobilityCodeTemp and mobilityLableTemp
 * at once and saves the label. Update packs the field texts and the current code and label into
 * ecolaneNotesDataValue and goes back. EcolaneBooking then reads them for its cards and for the
 * trip request. An aid must therefore be picked before Update, because the code and label are
 * taken at that moment.
 */
package mobility.lima.com.ui.ecolane

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import mobility.lima.com.databinding.EcolaneBookingMobilityBinding
import mobility.lima.com.ui.ecolane.model.systemConfig.MobilityDevice
import mobility.lima.com.ui.users.AccountViewModel
import mobility.lima.com.ui.users.ecolaneBookingMobilityList
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

/**
 * Stays null until Update is pressed; after that it replaces the *Temp values in the trip request
 * and supplies the notes and aid text to the booking screen.
 */
var ecolaneNotesDataValue: EcolaneNotesData? = null

/**
 * Set to true when Update stores the notes.
 */
var pickupNotesData = false

/**
 * The code and label of the aid last picked from the list; picking "None" sets both to "".
 */
var mobilityCodeTemp = ""
var mobilityLableTemp = ""

class EcolaneBookingMobility : Fragment() {

    private lateinit var accountViewModel: AccountViewModel
    private var _binding: EcolaneBookingMobilityBinding? = null
    var sp: SharedPreference? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EcolaneBookingMobilityBinding.inflate(inflater, container, false)
        sp = SharedPreference(requireContext())
        // Starts with the saved label or "None"; a non-empty aid in the stored notes then takes
        // its place below.
        if (sp!!.getValueString("mobilityLableTemp") != ""){
            binding.autoCompleteTextViewMobilityAid.setText(sp!!.getValueString("mobilityLableTemp"))
        } else {
            binding.autoCompleteTextViewMobilityAid.setText("None")
        }
        if (ecolaneNotesDataValue != null) {
            if (ecolaneNotesDataValue!!.mobilityAid != "") {
                binding.autoCompleteTextViewMobilityAid.setText(ecolaneNotesDataValue!!.mobilityAid)
            }
            if (ecolaneNotesDataValue!!.pickupNotes != ""){
                binding.pickUpNotes.setText(ecolaneNotesDataValue!!.pickupNotes)
            }
            if (ecolaneNotesDataValue!!.dropoffNotes != ""){
                binding.dropOffNotes.setText(ecolaneNotesDataValue!!.dropoffNotes)
            }
        }
        // The field's text is stored as the aid even if it was typed rather than picked. In that
        // case the code and label stay as they were from the last pick, or empty.
        binding.updateSpecifics.setOnClickListener{
            val pickUpNoteValue = binding.pickUpNotes.text
            val dropOffNoteValue = binding.dropOffNotes.text
            var mobilityAidValue = ""
            try {
                mobilityAidValue = binding.autoCompleteTextViewMobilityAid.text.toString()
            } catch (e: Exception){
                mobilityAidValue = ""
            }
            ecolaneNotesDataValue = EcolaneNotesData(pickUpNoteValue.toString(), dropOffNoteValue.toString(), mobilityAidValue, mobilityCodeTemp, mobilityLableTemp)
            myLog("checkDataClassOf", ecolaneNotesDataValue.toString())
            pickupNotesData = true
            findNavController().navigateUp()
        }

        // The labels are added in list order, which keeps adapter rows in step with
        // ecolaneBookingMobilityList before any filtering.
        val data = ArrayList<String>()
        data.clear()
        ecolaneBookingMobilityList.forEach { mobility ->
            data.add(mobility.label)
        }


        val arrayAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_expandable_list_item_1, data)

        // Adapter rows are built from ecolaneBookingMobilityList in the same order; the adapter
        // filters them as the rider types, so a click is looked up by its label below.
        binding.autoCompleteTextViewMobilityAid.setAdapter(arrayAdapter)

        binding.autoCompleteTextViewMobilityAid.setOnItemClickListener { adapter, v, position, id ->
            val selectedItem = adapter.getItemAtPosition(position).toString()
            Log.d("test006111", selectedItem)
         try {
            // "None" is handled by its text, so it clears the code and label whether or not the
            // list holds such an entry.
            if (selectedItem == "None"){
                mobilityCodeTemp = ""
                mobilityLableTemp = ""
         } else {
             // A label not in the list lands in the catch and leaves the previous values
             // unchanged.
             val fullPosition = ecolaneBookingMobilityList.indexOfFirst { it.label == selectedItem }
             mobilityCodeTemp = ecolaneBookingMobilityList[fullPosition].code
             mobilityLableTemp = ecolaneBookingMobilityList[fullPosition].label
             // This saved label is the fallback that this screen and the booking card show when no
             // notes have been stored.
             sp!!.save("mobilityLableTemp", "" + mobilityLableTemp)
         }
         } catch (e: Exception){
             myLog("ecopay", "mobility error")
         }

            Log.d("test006111", position.toString())
            Log.d("test006111", ecolaneBookingMobilityList.toString())
            Log.d("test006111", mobilityCodeTemp)
            Log.d("test006111", mobilityLableTemp)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
