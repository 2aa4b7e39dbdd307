/*
 * Carries a voiceCMD string and a mutable ArrayList of FareNew entries as an
 * AIBottomSheetDataClass.
 */
package mobility.lima.com.smartAI.api.model

data class SpeedKeyAvailableTickets(
    override val voiceCMD: String,
    val ticketInfo: ArrayList<FareNew>
) : AIBottomSheetDataClass
