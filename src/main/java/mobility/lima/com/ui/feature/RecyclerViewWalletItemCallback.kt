package mobility.lima.com.ui.feature

import androidx.recyclerview.widget.DiffUtil

/**
 * Wallet and transaction rows are the same item when kind and transaction id match.
 */
object RecyclerViewWalletItemCallback : DiffUtil.ItemCallback<WalletViewModel.WalletInfo>() {
    override fun areItemsTheSame(oldItem: WalletViewModel.WalletInfo, newItem: WalletViewModel.WalletInfo) =
        oldItem.data == newItem.data && oldItem.transactionId == newItem.transactionId

    override fun areContentsTheSame(oldItem: WalletViewModel.WalletInfo, newItem: WalletViewModel.WalletInfo) =
        oldItem == newItem
}
