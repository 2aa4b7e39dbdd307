/*
 * Fragment for the profile screen. It fills name, email, phone and mobility fields from top-level
 * values shared across the ecolane code, and falls back to SharedPreference entries when those
 * values are empty. onCreateView inflates the binding, fills the fields and wires a mobility
 * dropdown built from ecolaneBookingMobilityList. A pick in that dropdown writes mobilityCodeTemp
 * and mobilityLableTemp, so the choice outlives this view. onDestroyView drops the binding.
 */
package mobility.lima.com.ui.ecolane.myProfile

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import mobility.lima.com.databinding.MyProfileBinding
import mobility.lima.com.ui.ecolane.ecolaneNotesDataValue
import mobility.lima.com.ui.ecolane.mobilityCodeTemp
import mobility.lima.com.ui.ecolane.mobilityLableTemp
import mobility.lima.com.ui.users.AccountViewModel
import mobility.lima.com.ui.users.ecolaneBookingMobilityList
import mobility.lima.com.ui.users.ecolaneMyProfileEmail
import mobility.lima.com.ui.users.ecolaneMyProfileName
import mobility.lima.com.ui.users.ecolaneMyProfilePhone
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

class EcolaneMyProfile : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The !! uses below only hold while a view
     * exists.
     */
    private var binding: MyProfileBinding? = null
    var sp: SharedPreference? = null
    private lateinit var accountViewModel: AccountViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        binding = MyProfileBinding.inflate(inflater, container, false)
        val root: View = binding!!.root
        // Made anew on each view creation. Every later sp!! in this method relies on this line.
        sp = SharedPreference(requireContext())


        // mobilityLableTemp is top-level, so a label picked earlier is shown again when the view
        // is rebuilt. An empty label shows "None".
        if (mobilityLableTemp != "" ){
            binding?.autoCompleteMobilityProfile?.setText(mobilityLableTemp)
        }else{
            binding?.autoCompleteMobilityProfile?.setText("None")
        }


        // When there are no notes, or the aid is empty, the field keeps whatever text the layout
        // gives it.
        if(ecolaneNotesDataValue!= null){
            if(ecolaneNotesDataValue!!.mobilityAid != ""){
                binding?.autoCompleteTextViewMobilityAid?.setText(ecolaneNotesDataValue!!.mobilityAid)
            }
        }
        // Labels are added in the same order as ecolaneBookingMobilityList, so a clicked label's
        // index in mobilityList indexes that list directly.
        val mobilityList = arrayListOf<String>()
        mobilityList.clear()

        for(mobilities in ecolaneBookingMobilityList){
            mobilityList.add(mobilities.label)
        }
        // The dropdown's container is hidden when there are no mobility options to offer.
        if (mobilityList.size > 0) {
            binding!!.mobilityAidDropProfile.visibility = View.VISIBLE
        } else {
            binding!!.mobilityAidDropProfile.visibility = View.GONE
        }
        val mobilityAidAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_expandable_list_item_1,
            mobilityList
        )

        myLog("profileMobilitycheck",mobilityList.toString())
        binding!!.autoCompleteMobilityProfile.setAdapter(mobilityAidAdapter)
        // Example with labels [A, B]: picking "B" gives index 1, so the code and label come from
        // element 1. If labels repeat, indexOf returns the first match, so its code is used.
        binding!!.autoCompleteMobilityProfile.setOnItemClickListener { parent, view, position, id ->
            val item = parent.getItemAtPosition(position).toString()

            try {
                // "None" clears both shared values instead of looking up an entry.
                if (item == "None"){
                    mobilityCodeTemp = ""
                    mobilityLableTemp = ""
                }else{
                    val index = mobilityList.indexOf(item)
                    mobilityCodeTemp = ecolaneBookingMobilityList[index].code
                    mobilityLableTemp = ecolaneBookingMobilityList[index].label
                }
            }catch (e: Exception){
                myLog("profileMobilitycheck","mobility error profile")
            }

            Log.d("profileMobilitycheck", position.toString())
            Log.d("profileMobilitycheck", ecolaneBookingMobilityList.toString())
            Log.d("profileMobilitycheck", mobilityCodeTemp.toString())
            Log.d("profileMobilitycheck", mobilityLableTemp.toString())
        }



        // Only the shared value, not the stored preference, is also set as the content
        // description. The email field below follows the same pattern.
        if (ecolaneMyProfileName != ""){
            binding?.nameMyProfile?.setText(ecolaneMyProfileName)
            binding?.nameMyProfile?.setContentDescription(ecolaneMyProfileName)
        }else{
            binding?.nameMyProfile?.setText(sp!!.getValueString("user_name"))
        }
        if (ecolaneMyProfileEmail != ""){
            binding?.emailMyProfile?.setText(ecolaneMyProfileEmail)
            binding?.emailMyProfile?.setContentDescription(ecolaneMyProfileEmail)

        }else{
            binding?.emailMyProfile?.setText(sp!!.getValueString("user_email"))


        }
        myLog("checkphonenumfix",ecolaneMyProfilePhone)
        // With no shared phone, the phone row is hidden but still filled with the stored
        // user_phone.
        if (ecolaneMyProfilePhone != ""){
            binding?.phoneNumView?.visibility = View.VISIBLE
            binding?.phoneMyProfile?.setText(ecolaneMyProfilePhone)
            binding?.phoneMyProfile?.setContentDescription(ecolaneMyProfilePhone)
        }else{
            binding?.phoneNumView?.visibility = View.GONE
            binding?.phoneMyProfile?.setText(sp!!.getValueString("user_phone"))


        }

        // This field reads only the stored user_name and shows "Unknown" when that is empty.
        if (sp!!.getValueString("user_name") != "") {
            binding?.userMyProfile?.setText(sp!!.getValueString("user_name"))
            binding?.userMyProfile?.setContentDescription(sp!!.getValueString("user_name"))
        } else
            binding?.userMyProfile?.setText("Unknown")

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment holds no reference to a destroyed view.
        binding = null
    }



}
