package mobility.lima.com.Seat

import android.os.Bundle
import android.view.View
import java.util.Random
import mobility.lima.com.PayFilter.liveAVS
import mobility.lima.com.PayFilter.sandboxAVS
import mobility.lima.com.databinding.TarcTicketsPaymentBinding
import mobility.lima.com.ui.liveOrSandboxBoolean
import mobility.lima.com.utils.SharedPreference

/**
 * Card entry with the billing address (AVS). A checked card pays the order the previous screen
 * saved ("saveTicketTitle", "saveTicketQnty", "saveTicketFareAmount") through the card gateway
 * client (PayFilter liveAVS, or sandboxAVS for testing), which comes back here with
 * "error_message" = "true" and "error_message_description" when the payment is declined.
 */
class TarcTicketPaymentAVS : ZigBaseActivity() {
    lateinit var binding: TarcTicketsPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TarcTicketsPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pageClose.setOnClickListener { finish() }
        binding.loaderDashboard.visibility = View.GONE
        if (intent.getStringExtra("error_message") == "true") {
            binding.dialogDescription.text = intent.getStringExtra("error_message_description") ?: ""
            binding.dialogDescription.visibility = View.VISIBLE
        }
        binding.btnProceedToPayment.setOnClickListener { if (checkCard()) pay() }
    }

    /** The gateway's arguments: uri[0] the transaction kind, 1-15 amount, card and billing, 18-26 the order. */
    private fun pay() {
        val sp = SharedPreference(applicationContext)
        val qnty = sp.getValueString("saveTicketQnty") ?: "1"
        val fare = sp.getValueString("saveTicketFareAmount") ?: "0"
        val total = (fare.toDoubleOrNull() ?: 0.0) * (qnty.toIntOrNull() ?: 1) +
                (if (intent.getStringExtra("page_status_wallet") == "true") 0.0 else fareMiscfee.toDouble())
        val userId = sp.getValueInt("user_id")
        // "8" + user id (6 digits) + quantity + 8 random digits + 0 live / 1 sandbox, as ConfirmOrder makes it.
        val refNo = "8" + "%06d".format(userId) + qnty + "%08d".format(Random().nextInt(100000000)) +
                (if (liveOrSandboxBoolean) "0" else "1")
        sp.save("pay_ref_no", refNo)
        val number = binding.cardNumber.text.toString().replace(" ", "")
        val type = when (number.firstOrNull()) { '4' -> "Visa"; '5' -> "Mastercard"; '3' -> "American Express"; else -> "Discover" }
        val uri = arrayOf(
            "AuthorizeAVS", Math.round(total * 100).toString(), currencyStatus, "credit_card",
            binding.cardCvv.text.toString(), binding.cardExpireDate.text.toString().replace("/", ""),
            binding.cardName.text.toString().trim(), type, number,
            binding.autoCompleteTextView.text.toString(), binding.cardAddress.text.toString(),
            binding.cardZip.text.toString(), "US", binding.cardCity.text.toString(),
            sp.getValueString("user_phone") ?: "", "cell", "", "",
            refNo, qnty, fare, total.toString(), sp.getValueString("saveTicketTitle") ?: "",
            sp.getValueString("saveTicketFareId") ?: "", userId.toString(),
            sp.getValueInt("user_profile_id").toString(), intent.getStringExtra("page_status_wallet") ?: "false"
        )
        binding.loaderDashboard.visibility = View.VISIBLE
        if (liveOrSandboxBoolean) liveAVS(this).execute(*uri) else sandboxAVS(this).execute(*uri)
    }

    /** Marks each empty or malformed field; true when the card can be sent to the gateway. */
    fun checkCard(): Boolean {
        val number = binding.cardNumber.text.toString().replace(" ", "")
        val expire = binding.cardExpireDate.text.toString()
        binding.cardNameMessage.error = if (binding.cardName.text.toString().trim().isEmpty()) "Enter the name on the card" else null
        binding.cardNumberMessage.error = if (number.length !in 13..19 || !number.all { it.isDigit() }) "Enter a valid card number" else null
        binding.cardExpireDateMessage.error = if (!Regex("(0[1-9]|1[0-2])/?[0-9]{2}").matches(expire)) "Enter the expiry as MM/YY" else null
        binding.cardCvvMessage.error = if (binding.cardCvv.text.toString().length !in 3..4) "Enter the CVV" else null
        binding.cardZipMessage.error = if (binding.cardZip.text.toString().trim().isEmpty()) "Enter the ZIP code" else null
        return listOf(binding.cardNameMessage, binding.cardNumberMessage, binding.cardExpireDateMessage,
            binding.cardCvvMessage, binding.cardZipMessage).all { it.error == null }
    }
}
