/*
 * Shows the stored wallet balance and takes a top-up amount. onCreateView reads the balance from
 * SharedPreference and wires the close button to navigate up. It also checks the typed amount when
 * proceed is pressed. A valid amount is saved to SharedPreference as a one-item "Wallet" ticket
 * order with the wallet flag set, and TarcTicketPaymentConfirm then starts with the same amount
 * passed as extras.
 */
package mobility.lima.com.Seat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import java.text.DecimalFormat
import mobility.lima.com.databinding.TarcTicketsPaymentWalletBinding
import mobility.lima.com.utils.SharedPreference

var sandbox = "https://testapi.cashtie.com/"

/**
 * Wallet page of the main screen (nav_wallet): the balance, and a top-up whose amount must be a
 * number above zero before the order goes to TarcTicketPaymentConfirm, as in TarcTicketPaymentWallet.
 */
class FragmentWallet : Fragment() {
    private var binding: TarcTicketsPaymentWalletBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = TarcTicketsPaymentWalletBinding.inflate(inflater, container, false)
        binding = b
        val sp = SharedPreference(requireContext())
        // A missing or non-numeric stored value counts as 0.0; a stored "12.5" shows as "Available
        // Balance $ 12.50".
        val balance = sp.getValueStringNew("wallet_amount")?.toDoubleOrNull() ?: 0.0
        b.amountInfo.text = "Available Balance $ " + DecimalFormat("0.00").format(balance)
        b.pageClose.setOnClickListener { findNavController().navigateUp() }
        b.btnProceedToPayment.setOnClickListener {
            val amount = b.cardAmount.text.toString()
            // Empty text, text that is not a number, zero and negatives are all rejected: "",
            // "abc", "0" and "-5" fail, while "5" or "0.01" pass.
            if ((amount.toDoubleOrNull() ?: 0.0) <= 0.0) {
                b.cardAmount.setText("")
                b.cardAmountMessage.error = "* Enter your Amount"
                return@setOnClickListener
            }
            // Clears an error left by an earlier bad entry once a valid amount is given.
            b.cardAmountMessage.error = null
            sp.save("saveTicketTitle", "Wallet")
            sp.save("saveTicketQnty", "1")
            // The amount is stored exactly as typed, so "05" stays "05" and is not reformatted
            // like the balance.
            sp.save("saveTicketFareAmount", amount)
            sp.save("boolean_wallet", true)
            val next = Intent(requireContext(), TarcTicketPaymentConfirm::class.java)
            // The wallet flag goes in as the string "true", not a boolean, so readers must compare
            // it as text.
            next.putExtra("page_status_wallet", "true")
            next.putExtra("page_status_wallet_amt", amount)
            startActivity(next)
        }
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
