/*
 * Bundles a response string, an optional EcolaneCreateTripsModel, status, pickup time and
 * pay_or_wallet text.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.ui.ecolane.model.EcolaneCreateTripsModel

data class StoreData(
    val response : String,
    val bookedData: EcolaneCreateTripsModel?,
    val status:String,
    val pickupTime:String,
    val pay_or_wallet:String
)
