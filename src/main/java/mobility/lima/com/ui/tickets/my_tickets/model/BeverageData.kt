/*
 * A typed list of beverage items, so Gson can read a JSON array straight into it.
 */
package mobility.lima.com.ui.tickets.my_tickets.model

class BeverageData : ArrayList<BeverageDataItem>(){
    override val size: Int
        get() = super.size
}
