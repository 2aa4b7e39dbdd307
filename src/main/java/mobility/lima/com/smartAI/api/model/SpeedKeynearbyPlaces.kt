/*
 * Carries a voiceCMD string and a mutable ArrayList of Place entries as an AIBottomSheetDataClass.
 */
package mobility.lima.com.smartAI.api.model

data class SpeedKeynearbyPlaces(
    override val voiceCMD: String,
    val placeInfo: ArrayList<Place>
) : AIBottomSheetDataClass
