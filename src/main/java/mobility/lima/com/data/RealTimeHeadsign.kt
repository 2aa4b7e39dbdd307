/*
 * A named ArrayList of head-sign items, giving Gson a concrete type for a top-level JSON array.
 */
package mobility.lima.com.data

import java.util.ArrayList

class RealTimeHeadsign : ArrayList<RealTimeHeadsignItem>() {
    /**
     * Each override only delegates to ArrayList, so matching still relies on the item's equals.
     */
    override fun contains(element: RealTimeHeadsignItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: RealTimeHeadsignItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: RealTimeHeadsignItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: RealTimeHeadsignItem): Boolean {
        return super.remove(element)
    }

}
