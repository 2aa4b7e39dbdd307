/*
 * Works as an ordinary ArrayList of TransactionDataItem. Each override just calls ArrayList's own
 * method, so contains, indexOf and remove match entries by data-class equality across all four
 * fields.
 */
package mobility.lima.com.ui.feature.modelTransaction

class TransactionData : ArrayList<TransactionDataItem>(){
    override fun contains(element: TransactionDataItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: TransactionDataItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TransactionDataItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: TransactionDataItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): TransactionDataItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
