/*
 * Shows a payment barcode for an account number with the amount due. onCreateView reads the
 * "accountNumber" and "amount" string arguments, formats the amount with the shared df formatter,
 * and renders the account number as a Code 128 image through call128BarCode. When aiFeature and
 * arGuideBotVisibility are both true, it also speaks a spoken payment instruction.
 */
package mobility.lima.com.Seat

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import mobility.lima.com.R
import mobility.lima.com.databinding.FragmentIncommBarcodeBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.view.fragments.arGuideBotVisibility
import mobility.lima.com.ui.aiFeature
import mobility.lima.com.utils.df
import mobility.lima.com.utils.myLog
import org.json.JSONException

class IncommBarcode : Fragment() {

    var binding: FragmentIncommBarcodeBinding ?= null

    var accountNumber = ""
    var totalAmount = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentIncommBarcodeBinding.inflate(inflater, container, false)


        val accNum = requireArguments().getString("accountNumber")
        val amt = requireArguments().getString("amount")
        // If the argument is absent, toString on the null gives the text "null", and that text is
        // also what the barcode encodes below.
        myLog("incomm2", accNum.toString())
        try {
            var dff=df
            // Spaces are removed before parsing, so "1 250.00" parses as 1250.0; the shown text is
            // whatever df produces for that number.
            totalAmount = dff.format(amt!!.replace(" ","").toDouble()).toString()
            Log.d("incomm amount", totalAmount)
            binding!!.incommAmount.setText("Amount Due : $$totalAmount")

            call128BarCode(requireContext(), accNum.toString())

            Log.d("incomm acc", accNum.toString())
            if (aiFeature && arGuideBotVisibility) {
                // Any current speech is stopped before the new instruction starts.
                AIStopTextToSpeech()
                AITextToSpeech(requireContext(), getString(R.string.ai_barcode_payment_instruction))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * Makes the barcode area visible, then encodes the value with ZXing's BarcodeEncoder as an 800
     * by 80 pixel Code 128 bitmap. The plain text is set only after encoding succeeds, so an
     * encoder exception is logged and leaves the text label unchanged.
     */
    fun call128BarCode(applicationContext: Context, barCodeValue: String) {
        var bitmap: Bitmap? = null
        try {
            binding!!.barcodeLayout.visibility = View.VISIBLE

            val barcodeEncoder = BarcodeEncoder()
            var value = barCodeValue
            bitmap = barcodeEncoder.encodeBitmap(value, BarcodeFormat.CODE_128, 800, 80)
            binding!!.barcodeImg.setImageBitmap(bitmap)

            binding!!.barCodeValuetext.setText(barCodeValue)
        } catch (e: java.lang.Exception) {
            zedLog("incomm", "catch-02-" + e.message)
        }
    }
}
