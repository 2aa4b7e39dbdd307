/*
 * Pairs a status string with booked trip data that may be null.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.ui.ecolane.model.EcolaneCreateTripsModel

data class EcolaneBookedData(
    val status: String,
    val bookedData: EcolaneCreateTripsModel?
)
