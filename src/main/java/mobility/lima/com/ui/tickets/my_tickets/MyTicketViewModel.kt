package mobility.lima.com.ui.tickets.my_tickets

import androidx.lifecycle.MutableLiveData

import mobility.lima.com.bibo.RssiDataToll
import mobility.lima.com.utils.myLog

var beaconDistance: Double = 0.0
var  orderIdPayment = ""
var  ticketTemp: ArrayList<TicketTemp> = arrayListOf()
val scanResultToll =  MutableLiveData<List<RssiDataToll>>()

// Returns the stored status of the ticket, never lower than defaultValue.
fun getStatusById(ticketList: List<TicketTemp>, id: Int, defaultValue: Int): Int {
    val status = ticketList.find { it.id == id }?.status ?: defaultValue
    myLog("checkTicketStatus","return $status")
    // A stored 1 with a default of 3 returns 3.
    return maxOf(status, defaultValue)
}

/**
 * Overwrites the first matching entry's status in place, even with a lower value, and adds an
 * entry only when no id matches.
 */
fun addOrUpdateTicket( ticketId: Int, status: Int) {
    val existing = ticketTemp.find { it.id == ticketId }
    if (existing != null) {
        existing.status = status
    } else {
        ticketTemp.add(TicketTemp(ticketId, status))
        myLog("checkTicketStatus","storing -> $ticketTemp")
    }
}
