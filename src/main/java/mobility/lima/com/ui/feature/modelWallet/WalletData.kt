/*
 * Works as an ordinary ArrayList of WalletDataItem. Every override passes straight to ArrayList,
 * so lookups and removals compare entries by data-class equality over all four fields.
 */
package mobility.lima.com.ui.feature.modelWallet

class WalletData : ArrayList<WalletDataItem>(){
    override fun contains(element: WalletDataItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: WalletDataItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: WalletDataItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: WalletDataItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): WalletDataItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
