/*
 * Carries a voiceCMD string and a mutable ArrayList of zigClientDataClass entries as an
 * AIBottomSheetDataClass.
 */
package mobility.lima.com.smartAI.api.model

import mobility.lima.com.ui.zigClientDataClass

data class SpeedKeyVenues(
    override val voiceCMD: String,
    val venueInfo: ArrayList<zigClientDataClass>
) : AIBottomSheetDataClass
