/*
 * Holds a map point together with the address parts that describe it, each stored as a separate
 * string.
 */
package mobility.lima.com.ui.home.structure

import org.osmdroid.util.GeoPoint

data class GeoPointWithAddress(
  val location: GeoPoint,
  val Name: String,
  val Number: String,
  val Street: String,
  val City: String,
  val PostalCode: String,
  val County: String,
  val State: String,
  val Country: String)
