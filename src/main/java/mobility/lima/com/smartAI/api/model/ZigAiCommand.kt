/*
 * Carries the bottom sheet heading, description and image, which Gson fills from snake_case JSON
 * keys that must match the @SerializedName values exactly.
 */
package mobility.lima.com.smartAI.api.model

import com.google.gson.annotations.SerializedName

data class ZigAiCommand(
    @SerializedName("zig_ai_botom_sheet_descrption_text")
    val zigAiBotomSheetDescrptionText: String,
    @SerializedName("zig_ai_bottom_sheet_head_text")
    val zigAiBottomSheetHeadText: String,
    @SerializedName("zig_ai_bottom_sheet_image")
    val zigAiBottomSheetImage: String
)
