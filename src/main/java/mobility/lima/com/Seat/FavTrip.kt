/*
 * Room row for the fav_trip table, keyed by FavId, holding trip endpoints, coordinates as strings,
 * a date string, a most-visited flag and a reminder flag.
 */
package mobility.lima.com.Seat

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fav_trip")
data class FavTrip(@PrimaryKey val FavId: String,
                   val FavFrom: String,
                   val FavTo: String,
                   val FavFromLat: String,
                   val FavFromLng: String,
                   val FavToLat: String,
                   val FavToLng: String,
                   val FavDate: String,
                   val FavMostVisited: Boolean,
                   val RemindMe: Boolean)
