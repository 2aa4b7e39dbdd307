/*
 * Room row for the fare table, keyed by FareId; the Isactive flag decides whether the fare queries
 * return it.
 */
package mobility.lima.com.Seat

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fare")
data class Fare(@PrimaryKey val FareId: Int,
                val Fareamount: Double,
                val Farename: String,
                val Isactive: Boolean)
