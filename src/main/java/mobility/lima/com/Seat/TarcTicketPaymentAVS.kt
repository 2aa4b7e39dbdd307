package mobility.lima.com.Seat

import android.os.Bundle
import android.view.View
import mobility.lima.com.databinding.TarcTicketsPaymentBinding

/**
 * Card entry with the billing address (AVS). The card gateway clients (PayFilter) come back here
 * with "error_message" = "true" and "error_message_description" when a payment is declined.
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
        binding.btnProceedToPayment.setOnClickListener { checkCard() }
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
