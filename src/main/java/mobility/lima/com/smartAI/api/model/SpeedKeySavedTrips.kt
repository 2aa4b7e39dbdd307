/*
 * Carries a voiceCMD string and a mutable ArrayList of SavedTripAI entries as an
 * AIBottomSheetDataClass.
 */
package mobility.lima.com.smartAI.api.model

data class SpeedKeySavedTrips(
    override val voiceCMD: String,
    val tripInfo: ArrayList<SavedTripAI>
) : AIBottomSheetDataClass
