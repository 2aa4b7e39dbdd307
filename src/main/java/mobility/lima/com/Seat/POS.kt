/*
 * Typed list of POSItem, a concrete class for JSON deserialization.
 */
package mobility.lima.com.Seat

class POS : ArrayList<POSItem>()
