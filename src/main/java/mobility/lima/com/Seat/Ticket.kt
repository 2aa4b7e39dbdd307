/*
 * Room row for one stored ticket. Each property maps to a Ticket_table column under the name in
 * its ColumnInfo annotation, so the SQL in TicketDao must use those column names (time, isactive,
 * Reactivatecount) and not the property names.
 */
package mobility.lima.com.Seat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * ticketId defaults to 0 so Room generates the key on insert. Most text columns default to an
 * empty string and reactivatecount defaults to 1, while remainingTime, timeStamp, both flags,
 * status, agencyName and fareid must always be supplied.
 */
@Entity(tableName = "Ticket_table")
data class Ticket(

    @PrimaryKey(autoGenerate = true)
    val ticketId: Int = 0,

    @ColumnInfo(name = "time")
    val remainingTime: Long,

    @ColumnInfo(name = "timeStamp")
    val timeStamp: String,

    @ColumnInfo(name = "expiryTimeStamp")
    val expirydate: String = "",

    @ColumnInfo(name = "validatedTimeStamp")
    val validatedDate: String = "",

    @ColumnInfo(name = "fromAddress")
    val fromAddress: String = "",

    @ColumnInfo(name = "destAddress")
    val destAddress: String = "",

    @ColumnInfo(name = "fare")
    val fare: String = "",

    @ColumnInfo(name = "busNumber")
    val busNumber: String = "",

    @ColumnInfo(name = "busImageUrl")
    val busImageUrl: String = "",

    @ColumnInfo(name = "isactive")
    val isActive: Boolean,

    @ColumnInfo(name = "isvalid")
    val isValid: Boolean,

    @ColumnInfo(name = "status")
    val status: Int,

    @ColumnInfo(name = "AgencyName")
    val agencyName: String,

    @ColumnInfo(name = "FareID")
    val fareid: String,

    @ColumnInfo(name = "RouteID")
    val routeId: String = "",

    @ColumnInfo(name = "Reactivatecount")
    val reactivatecount: Int? = 1,

    @ColumnInfo(name = "ReactivatecountOld")
    val reactivatecountOld: Int? = 0
)
