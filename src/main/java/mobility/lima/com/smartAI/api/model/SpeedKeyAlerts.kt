/*
 * Bottom-sheet entry that needs only voiceCMD; the title and description are null unless given.
 */
package mobility.lima.com.smartAI.api.model

data class SpeedKeyAlerts(override val voiceCMD: String,
                          val alertTitle: String? = null,
                          val alertDescription: String? = null): AIBottomSheetDataClass
