/*
 * Holds pickup and dropoff notes together with a mobility aid's text, code and label.
 */
package mobility.lima.com.ui.ecolane

data class EcolaneNotesData(
    var pickupNotes: String,
    var dropoffNotes: String,
    var mobilityAid: String,
    val mobilityCode: String,
    val mobilityLable: String
)
