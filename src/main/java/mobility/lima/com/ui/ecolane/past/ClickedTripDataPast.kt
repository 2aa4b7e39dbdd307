/*
 * Pairs a past-trip item with a status string, as one immutable value with generated equality.
 */
package mobility.lima.com.ui.ecolane.past

data class ClickedTripDataPast(val item: MyTripsPastEcolane, val status: String)
