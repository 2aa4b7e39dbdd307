/*
 * Shows the order saved to preferences by an earlier screen, with its total, before the card step.
 * The quantity and fare come from preferences, while the wallet flag comes from the intent and is
 * passed on unchanged to TarcTicketPaymentAVS. That screen works out the same total from the same
 * keys and the same fee rule, so the two sums must change together.
 */
package mobility.lima.com.Seat

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import java.text.DecimalFormat
import mobility.lima.com.R
import mobility.lima.com.databinding.TarcTicketsPaymentConfirmBinding
import mobility.lima.com.utils.SharedPreference

/**
 * Order summary before payment: the title, quantity and fare amount the fare, beverage or wallet
 * screen saved to preferences ("saveTicketTitle", "saveTicketQnty", "saveTicketFareAmount"), and
 * the total with the misc fee. Proceed opens the card screen, TarcTicketPaymentAVS.
 */
class TarcTicketPaymentConfirm : ZigBaseActivity() {
    lateinit var binding: TarcTicketsPaymentConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TarcTicketsPaymentConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sp = SharedPreference(applicationContext)
        // Any extra other than the exact string "true", including a missing one, counts as a
        // non-wallet purchase.
        val wallet = intent.getStringExtra("page_status_wallet") == "true"
        val title = sp.getValueString("saveTicketTitle") ?: ""
        // An unparsable quantity becomes 1 and an unparsable fare becomes 0.0, so the screen still
        // shows a total.
        val qnty = (sp.getValueString("saveTicketQnty") ?: "1").toIntOrNull() ?: 1
        val fare = (sp.getValueString("saveTicketFareAmount") ?: "0").toDoubleOrNull() ?: 0.0
        val fee = if (wallet) 0.0 else fareMiscfee
        // For example, a wallet purchase with fare 2.50 and quantity 3 gives 7.50, because the fee
        // is 0.0.
        val total = fare * qnty + fee

        binding.purchaseTitle.text = title
        binding.purchaseQnty.text = "$qnty"
        binding.purchaseFare.text = "$ ${formateValue(fare)}"
        binding.purchaseAmount.text = "$ ${formateValue(total)}"
        // The fee row is hidden when there is no fee, but its text is still set.
        binding.addOnFee.visibility = if (fee > 0.0) View.VISIBLE else View.GONE
        binding.purchaseFareExtra.text = "$ ${formateValue(fee)}"

        binding.pageClose.setOnClickListener { finish() }
        binding.btnSubmitProceedPayment.setOnClickListener {
            val i = Intent(this, TarcTicketPaymentAVS::class.java)
            i.putExtra("page_status_wallet", if (wallet) "true" else "false")
            startActivity(i, ActivityOptionsCompat.makeCustomAnimation(this, R.anim.push_left_in, R.anim.push_left_out).toBundle())
        }
    }

    /** Two decimals, e.g. 2.5 gives "2.50". */
    fun formateValue(value: Double): String = DecimalFormat("0.00").format(value)
}
