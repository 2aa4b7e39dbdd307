/*
 * A named ArrayList of upcoming trip items, where every override only forwards to ArrayList, so it
 * acts as a plain list.
 */
package mobility.lima.com.ui.ecolane.model

import java.util.ArrayList

class MyTripsUpcoming : ArrayList<MyTripsUpcomingItem>(){
    override fun contains(element: MyTripsUpcomingItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: MyTripsUpcomingItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MyTripsUpcomingItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes just the first equal item and returns false when none matches.
     */
    override fun remove(element: MyTripsUpcomingItem): Boolean {
        return super.remove(element)
    }

    /**
     * Later items shift left by one.
     */
    override fun removeAt(index: Int): MyTripsUpcomingItem {
        return super.removeAt(index)
    }
}
