/*
 * View model that opens the SeatDatabase once in init. It exposes Room LiveData for tickets,
 * beverages, fares, and the live ticket's remaining value and expiry date, plus on-demand queries
 * for new tickets and support rows.
 */
package mobility.lima.com.Seat

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

class TicketViewModel(application: Application):AndroidViewModel(application){

    internal val allTicket: LiveData<List<Ticket>>
    internal val beverageTicket: LiveData<List<Beverage>>
    internal  val allTicketFare: LiveData<List<Fare>>
    internal val findLiveTicketRemaining: LiveData<Long>
    internal val findLiveTicketDate: LiveData<String>

    private val db:SeatDatabase


    init {
        db= SeatDatabase.getDatabase(application)
        allTicket = db.TicketDao().selectTicket3()
        beverageTicket = db.BeverageDao().selectBeverageLive()
        allTicketFare = db.FareDao().selectFareLive()
        // liveTicketId is read once here, so these two LiveData keep following the id it held when
        // the view model was built.
        findLiveTicketRemaining = db.TicketDao().findLiveTicketRemaining(liveTicketId)
        findLiveTicketDate =db.TicketDao().findLiveTicketExpDate(liveTicketId)
    }
    /**
     * Each call asks the DAO again rather than reusing a stored field.
     */
    fun getNewTicketFare():LiveData<List<Ticket>>{
     return db.TicketDao().getNewTicket()

    }

    fun getUpdatedValue3():LiveData<List<mobility.lima.com.room.Support>>{
        return db.supportDao().selectAll()
    }
}
