/*
 * Room entity holding one ticket push record, with location, route, trip, access token, ticket,
 * message, beacon, driver flag and client and user ids stored as one row keyed by id. Rows are
 * written and read through TicketPushDao.
 */
package mobility.lima.com.Seat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows sharing an id collide on the primary key. Route and trip ids default to "4", while
 * beaconid, IsBibo, isDriver, clientid and userID have no defaults and must always be passed.
 */
@Entity(tableName =  TabNames.PUSH_TICKET)
data class TicketPush (@PrimaryKey @ColumnInfo (name = "id") val id:String="",
                       @ColumnInfo (name = "longitude") val longitude: String="",
                       @ColumnInfo (name = "latitude") val latitude: String="",
                       @ColumnInfo (name = "routeid") val routeid: String="4",
                       @ColumnInfo(name = "date") val date: String="",
                       @ColumnInfo (name = "accesstoken") val accesstoken:String= "",
                       @ColumnInfo (name = "ticketid") val ticketid: String="",
                       @ColumnInfo (name = "message") val message: String ="",
                       @ColumnInfo (name = "beaconid") val beaconid: String,
                       @ColumnInfo (name = "IsBibo") val IsBibo: Boolean,
                       @ColumnInfo (name = "isDriver") val isDriver: Boolean,
                       @ColumnInfo (name = "tripid") val tripid: String="4",
                       @ColumnInfo (name = "Clientid") val clientid:Int,
                       @ColumnInfo (name = "userID") val userID:Long){
}
