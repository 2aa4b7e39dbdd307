/*
 * Carries a voiceCMD string and a mutable ArrayList of EventInfo entries as an
 * AIBottomSheetDataClass.
 */
package mobility.lima.com.smartAI.api.model

import mobility.lima.com.smartAI.view.viewmodels.EventInfo

data class SpeedKeyEvents(
    override val voiceCMD: String,
    val eventInfo: ArrayList<EventInfo>
) : AIBottomSheetDataClass
