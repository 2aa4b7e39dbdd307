/*
 * Shows a cart list and a contact form for mobile number and email, prefilled from
 * SharedPreference and written back there on submit. onCreateView inflates the binding, fills the
 * RecyclerView through MyCartAdapter over a fixed product list, then loads the stored phone and
 * email into the fields. The submit button runs its checks in order and stops at the first
 * failure, showing a Toast and focusing that field. Only when every check passes are both values
 * saved. The binding is held only between onCreateView and onDestroyView.
 */
package mobility.lima.com.ui.my_trips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import mobility.lima.com.databinding.FragmentInvoiceBinding
import mobility.lima.com.ui.BeverageDetailDataClass
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.emailValidator

class InvoiceFragment : Fragment() {
    /**
     * Nullable so onDestroyView can drop the view tree; the later !! uses rely on access happening
     * only while the view exists.
     */
    private var binding : FragmentInvoiceBinding? = null
    var sp: SharedPreference?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvoiceBinding.inflate(inflater)
        sp = SharedPreference(requireContext())
        // Placeholder items for the cart list
        val products:ArrayList<BeverageDetailDataClass> = arrayListOf()
        products.add(BeverageDetailDataClass(1, "1", 1, 1.1, ""))
        products.add(BeverageDetailDataClass(1, "1", 1, 1.1, ""))
        products.add(BeverageDetailDataClass(1, "1", 1, 1.1, ""))
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = MyCartAdapter(products)
        binding!!.recyclerView.adapter = adapter
        // Any exception while reading the stored values is swallowed, so view creation goes on and
        // any field not yet set stays unfilled.
        try {
            binding!!.etMobile.setText(sp!!.getValueString("user_phone"))
            binding!!.etEmail.setText(sp!!.getValueString("user_email"))
        }catch (e:Exception){ }
        binding!!.btnSubmitProceedPayment.setOnClickListener {
            try {
                when {
                    binding!!.etMobile.text.toString().trim() == "" -> {
                        showSnackbar("Enter your mobile number")
                        binding!!.etMobile.requestFocus()
                    }
                    // Spaces are removed before counting, so "98765 43210" counts as 10 characters
                    // and passes, while the trimmed check above only catches blank input.
                    binding!!.etMobile.text.toString().replace(" ", "").length != 10 -> {

                        showSnackbar("Mobile number must be of 10 Digit")
                        binding!!.etMobile.requestFocus()

                    }
                    binding!!.etEmail.text.toString().trim() == "" -> {
                        showSnackbar("Enter your email ID")
                        binding!!.etEmail.requestFocus()
                    }
                    !emailValidator(binding!!.etEmail.text.toString()) -> {
                        showSnackbar("Invalid Email address")
                        binding!!.etEmail.requestFocus()
                    }else -> {
                    // Values are saved exactly as typed, so a number entered with spaces is stored
                    // with them.
                    sp!!.save("user_email", binding!!.etEmail.text.toString())
                    sp!!.save("user_phone", binding!!.etMobile.text.toString())

                }
                }
            }catch (e:Exception){}

        }
        return binding!!.root
    }
    private fun showSnackbar(message:String){

        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not kept alive while the
        // fragment instance remains.
        binding = null

    }

}
