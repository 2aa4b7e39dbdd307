/*
 * Plain row class, not an entity, that Room fills by column name when TicketPushDao queries
 * push_ticket or push_ticket_all through selectTicketPushLimit or selectTicketPushALimit.
 */
package mobility.lima.com.Seat

import androidx.room.ColumnInfo

/**
 * The column names match TicketPush, but the types differ: ticketid is Long rather than String,
 * Clientid is String rather than Int, and userID is Int rather than Long.
 */
data class TicketPushCustom(@ColumnInfo (name = "IsBibo") val IsBibo: Boolean,
                            @ColumnInfo (name = "accesstoken") val accesstoken:String,
                            @ColumnInfo (name = "beaconid") val beaconid: String,
                            @ColumnInfo(name = "date") val date:String,
                            @ColumnInfo (name = "isDriver") val isDriver:Boolean,
                            @ColumnInfo (name = "latitude") val latitude: String,
                            @ColumnInfo (name = "longitude") val longitude: String,
                            @ColumnInfo (name = "message") val  message: String,
                            @ColumnInfo (name = "routeid") val  routeid: String,
                            @ColumnInfo (name = "ticketid") val  ticketid: Long,
                            @ColumnInfo (name = "tripid") val  tripid: String,
                            @ColumnInfo (name = "Clientid") val Clientid: String,
                            @ColumnInfo (name = "userID") val userID: Int){ }
