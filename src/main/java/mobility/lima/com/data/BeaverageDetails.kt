/*
 * A named, typed list of BeaverageDetailsItem; every override below only calls the ArrayList
 * version, so its behaviour matches a plain ArrayList.
 */
package mobility.lima.com.data

class BeaverageDetails : ArrayList<BeaverageDetailsItem>(){
    override val size: Int
        get() {
            return super.size
        }
    override fun contains(element: BeaverageDetailsItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: BeaverageDetailsItem) : Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: BeaverageDetailsItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes the first item equal to the argument and returns false when none matches.
     */
    override fun remove(element: BeaverageDetailsItem): Boolean {
        return super.remove(element)
    }

    /**
     * Index-based removal; it throws when index is outside 0 until size.
     */
    override fun removeAt(index: Int): BeaverageDetailsItem {
        return super.removeAt(index)
    }
}
