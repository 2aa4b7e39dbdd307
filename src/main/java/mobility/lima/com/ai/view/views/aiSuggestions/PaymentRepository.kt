/*
 * Supplies a fixed list of four payment options, each built from an id, a name, a drawable, a
 * short description, a true flag and a hex colour string.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import javax.inject.Inject
import mobility.lima.com.R
import mobility.lima.com.smartAI.api.model.AIPayments

class PaymentRepository @Inject constructor() {
    fun getAvailablePayments(): List<AIPayments> {
        return listOf(
            AIPayments(1, "Cash App", R.drawable.ai_cash_app_new, "Instant transfer convenience", true, "#e6f9e8"),
            AIPayments(2, "Credit Card", R.drawable.ai_credit_card, "Secure card transactions", true, "#e5e5e5"),
            AIPayments(3, "ZIG Wallet", R.drawable.ai_wallet, "Fast, secure payments", true,"#e2fbfe"),
            AIPayments(4, "Debit Card", R.drawable.ai_debit_card, "Direct bank payments", true, "#f1e6f9")
        )
    }

    /**
     * Builds a new list on every call and returns its first entry, the Cash App option with id 1.
     */
    fun getDefaultPayment(): AIPayments {
        return getAvailablePayments()[0]
    }
}
