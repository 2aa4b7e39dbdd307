/*
 * Shows an agency's fare choices and passes the user's picks on to the order confirmation screen.
 * onCreateView shows a spinning loader, asks FaresViewModel for the fare rules and observes two
 * results. The rules list fills the agency text and the two dropdowns. The failure message hides
 * the loader and opens a bottom dialog whose button goes back. The picks are kept in fareTicket
 * and farePassenger, and submit checks them only for dropdowns left visible. The binding and the
 * dialog last from onCreateView until onDestroyView clears both.
 */
package mobility.lima.com.ui.fares

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import mobility.lima.com.R
import mobility.lima.com.api.getConfig
import mobility.lima.com.databinding.DialogInfoBinding
import mobility.lima.com.databinding.FragmentFareRulesBinding
import mobility.lima.com.ui.home.comingFromFare
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import java.text.DecimalFormat

class FareRules : Fragment() {

    private var binding: FragmentFareRulesBinding? = null
    /**
     * Holds at most one open info dialog, so a new failure can close the old one first.
     */
    private var dialogInternet: Dialog? = null

    private val viewModel: FaresViewModel by viewModels()
    /**
     * Stays empty until an item is clicked, and the submit check reads empty as no choice made.
     */
    var fareTicket: String = ""
    var farePassenger: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFareRulesBinding.inflate(inflater, container, false)
        // Both the rules observer and the submit lambda capture this local, so submit sends the
        // name from the latest fare data, or empty if none has arrived.
        var agencyName: String = ""
        val df = DecimalFormat("0.00")
        comingFromFare = true
        binding!!.loaderFare.visibility = View.VISIBLE
        binding!!.loader.visibility = View.VISIBLE
        binding!!.loader.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.loading_infinity
            )
        )
        myLog("LOADER", "loader1 visible")
        // The loader stays visible until one of the two observers below fires.
        viewModel.getFareRulesList(getConfig())

        viewModel.fareRulesList.observe(viewLifecycleOwner) { faredata ->
            binding!!.loaderFare.visibility = View.GONE
            binding!!.loader.visibility = View.GONE
            myLog("LOADER", "loader1 gone")
            myLog("farelistcheck","fareList $faredata")

            binding!!.agencyText.setText(faredata.agencyName.toString())
            // An empty list hides the whole section, and that hidden state also lets submit go on
            // without a ticket choice.
            if(faredata.rules.isEmpty()){
                binding!!.rulesLayout.visibility = View.GONE
            }else{
                setupAutoCompleteTextView(binding!!.ticketTypeDropDownText, faredata.rules)
                binding!!.rulesLayout.visibility = View.VISIBLE
            }
            agencyName = faredata.agencyName
            if(faredata.types.isEmpty()){
                binding!!.passengerLayout.visibility = View.GONE
            }else{
                setupAutoCompleteTextView(binding!!.passengerDropDownText, faredata.types)
                binding!!.passengerLayout.visibility = View.VISIBLE
            }
            // This replaces the item-click listener set in setupAutoCompleteTextView, because a
            // view keeps only one. Position indexes the adapter's possibly filtered list, so the
            // item is read from the parent.
            binding!!.ticketTypeDropDownText.setOnItemClickListener { parent, _, position, _ ->
                fareTicket = parent.getItemAtPosition(position).toString()
                myLog("selectedpassenger",fareTicket)
            }

            binding!!.passengerDropDownText.setOnItemClickListener { parent, _, position, _ ->
                farePassenger = parent.getItemAtPosition(position).toString()
                myLog("selectedpassenger",farePassenger)
            }
        }
        // The error path only hides the loaders and shows the dialog, and it leaves the dropdowns
        // as they were.
        viewModel.apiFailMessage.observe(viewLifecycleOwner) { message ->
            binding!!.loaderFare.visibility = View.GONE
            binding!!.loader.visibility = View.GONE
            myLog("LOADER", "loader2 gone")
            try {
                // When a connection exists, the failure is shown as a generic error. Otherwise the
                // no-internet text is shown.
                if(isNetworkConnected(requireContext())){
                    dialogMessageNoInternet("Something went wrong Please try again")
                }else{
                    dialogMessageNoInternet("No internet connection")
                }
            }catch (e: Exception){

            }

        }

        binding!!.fairBtnSubmit.setOnClickListener {
            // Visibility gates each check, so a hidden section skips validation. With no rules,
            // for example, the bundle carries an empty ticketType. The ticket check comes first,
            // so one tap shows at most one toast.
            if( fareTicket.isNullOrEmpty() && binding!!.rulesLayout.visibility == View.VISIBLE){
                Toast.makeText(
                    requireContext(), "Please select a ticket type", Toast.LENGTH_SHORT
                ).show()
            }else if( farePassenger.isNullOrEmpty() && binding!!.passengerLayout.visibility == View.VISIBLE){
                Toast.makeText(
                    requireContext(), "Please select a passenger type", Toast.LENGTH_SHORT
                ).show()
            }else{
                // The confirm screen reads these three keys. Unselected types go as empty strings.
                val bundle = bundleOf(
                    "agencyName" to agencyName,
                    "ticketType" to this.fareTicket,
                    "passengerType" to this.farePassenger
                )
                findNavController().navigate(R.id.action_fareRules_to_confirmOrder,bundle)
            }
        }
        return binding!!.root
    }

    private fun dialogMessageNoInternet(infoDescription: String) {
        try {
            // Closing the earlier dialog first means repeated failures replace it rather than
            // stack a second one.
            dialogInternet?.dismiss()
            dialogInternet = Dialog(requireContext())

            dialogInternet!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding = DialogInfoBinding.inflate(layoutInflater)
            dialogInternet!!.setContentView(dialogBinding.root)

            // The dialog cannot be cancelled, so the accept button is the only way to close it,
            // and that button also leaves this screen.
            dialogInternet!!.setCancelable(false)
            val window = dialogInternet!!.window!!
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(requireContext(), android.R.color.transparent)
                )
            )
            dialogBinding.cTitle.text = infoDescription

            dialogBinding.cAccept.setOnClickListener {
                findNavController().navigateUp()
                dialogInternet!!.dismiss()
            }
            dialogInternet!!.show()
        } catch (e: Exception) {
            myLog("exception01", "info dialog: ${e.message}")
        }
    }

    private fun setupAutoCompleteTextView(autoCompleteTextView: AutoCompleteTextView, datas: ArrayList<String>) {
        // The adapter is built straight on the given list, and its one-line dropdown layout shows
        // each string as a row.
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            datas
        )
        autoCompleteTextView.setAdapter(adapter)

        autoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position) as String
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed while the fragment is still attached. The binding is dropped
        // after super, so no view is held once onDestroyView returns.
        dialogInternet?.dismiss()
        dialogInternet = null
        super.onDestroyView()
        binding = null
    }

}
