/*
 * Shows wallet transactions in a RecyclerView, one TransactionDesignBinding row per
 * WalletViewModel.WalletInfo. updateAll passes a copy of the new list to ListAdapter, which diffs
 * it against the current list with RecyclerViewWalletItemCallback. It then invokes the empty-list
 * callback when the list has no items. ViewHolder.bind picks each row's icon, label, amount text
 * and amount color from the item's data, refunded and transactionType fields.
 */
package mobility.lima.com.ui.feature

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import mobility.lima.com.R
import mobility.lima.com.databinding.TransactionDesignBinding
import mobility.lima.com.utils.myLog

class WalletTransactionAdapter :
    ListAdapter<WalletViewModel.WalletInfo, WalletTransactionAdapter.ViewHolder>(RecyclerViewWalletItemCallback) {

    var onItemClick: ((WalletViewModel.WalletInfo, TransactionDesignBinding, String, Int) -> Unit)? =
        null
    private var onItemCountZero: (() -> Unit)? = null

    fun formatInput(input: String): String {
        val decimalFormat = DecimalFormat("0.00")
        return decimalFormat.format(input.toDouble()).replace(",", ".")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            TransactionDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun updateAll(newList: List<WalletViewModel.WalletInfo>) {
        myLog("ticketMastersnsd", "WalletInfo-" + newList)
        // Copying the list gives submitList a new instance each time. ListAdapter ignores a list
        // that is the same instance as the one it already holds, so passing that list again would
        // not trigger a diff.
        submitList(newList.toMutableList())
        // The size check runs right away on the submitted list and does not wait for the diff to
        // finish.
        checkEmptyState(newList.size)
    }

    private fun checkEmptyState(updatedListSize: Int) {
        if (updatedListSize == 0) {
            onItemCountZero?.invoke()
        }
    }

    inner class ViewHolder(private val binding: TransactionDesignBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WalletViewModel.WalletInfo) = with(binding) {

            dateTransaction.setText(item.transactionDate);
            // Rows with data equal to "wallet" show the wallet icon and hide the payment-method
            // label. All other rows show an icon and label chosen by transactionType.
            if (item.data.equals("wallet")) {
                transactionId.setText("#" + item.transactionId)
                imageTransaction.setImageResource(R.drawable.wallet_icon_new)
                // Both branches set the label's visibility, so a recycled row never keeps the
                // previous item's visibility.
                tvTransactionName.visibility = View.GONE
            } else {
                transactionId.setText("#" + item.transactionId)
                tvTransactionName.visibility = View.VISIBLE
                // Type 0 maps to the free icon, 1 to the card icon and 2 to the cash icon. Any
                // other value falls back to the card icon, and the label below follows the same
                // mapping.
                val transactionTypeImage = when (item.transactionType) {
                    0 -> {
                        R.drawable.transaction_free
                    }

                    1 -> {
                        R.drawable.transaction_card
                    }

                    2 -> {
                        R.drawable.transaction_cash
                    }

                    else -> {
                        R.drawable.transaction_card
                    }
                }
                imageTransaction.setImageResource(transactionTypeImage)
                val transactionImageText = when (item.transactionType) {
                    0 -> {
                        "Free"
                    }

                    1 -> {
                        "Credit/Debit Card"
                    }

                    2 -> {
                        "Pay with Cash"
                    }

                    else -> {
                        "Credit/Debit Card"
                    }
                }
                tvTransactionName.setText(transactionImageText)
            }
            // Only a refunded value of true takes this branch, and it applies to every data and
            // transactionType value, including free transactions.
            if (item.refunded == true) {
                myLog("amountTransaction", "amount --- >" + formatInput(item.amount))
                amountTransaction.setText("+$ " + formatInput(item.amount))
                amountTransaction.setTextColor(
                    Color.parseColor("#009e2d")
                )
            } else {
                var colorSelect: String
                // Wallet rows that are not refunded always show a negative red amount, whatever
                // their transactionType.
                if (item.data == "wallet") {
                    colorSelect = "#c90011"
                    amountTransaction.setText("-$ " + formatInput(item.amount))
                    amountTransaction.setTextColor(Color.parseColor("#c90011"))
                } else {

                    // For example, type 1 with amount "7.5" gives "-$ 7.50" in red. Type 2 gives
                    // "$ 7.50" in black with no sign. Type 0 gives an empty amount.
                    val amount = when (item.transactionType) {
                        0 -> {
                            ""
                        }

                        1 -> {
                            "-$ " + formatInput(item.amount)
                        }

                        2 -> {
                            "$ " + formatInput(item.amount)
                        }

                        else -> {
                            "-$ " + formatInput(item.amount)
                        }
                    }
                    // The color follows the same type mapping as the text: red for card and
                    // unknown types, black for free and cash.
                    colorSelect = when (item.transactionType) {
                        0 -> {
                            "#000000"
                        }

                        1 -> {
                            "#c90011"
                        }

                        2 -> {
                            "#000000"
                        }

                        else -> {
                            "#c90011"
                        }
                    }
                    amountTransaction.setTextColor(Color.parseColor(colorSelect))
                    amountTransaction.setText(amount)
                }
            }
        }
    }
}
