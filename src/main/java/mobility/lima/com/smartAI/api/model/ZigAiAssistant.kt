/*
 * Describes one assistant configuration payload that Gson reads from JSON, mapping each snake_case
 * key named in @SerializedName onto a Kotlin property. It holds display texts for headings, bottom
 * sheet, microphone permission prompt and floating-button prompts, along with an enable flag, a
 * command list, demo commands, a key and integer limits.
 */
package mobility.lima.com.smartAI.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through this constructor, since no
 * no-argument constructor exists. A key absent from the JSON therefore leaves its property null,
 * or false for zigAiEnable, even though every declared type is non-null. The two lists and
 * zigAiUserLimit keep the element order given in the JSON array.
 */
data class ZigAiAssistant(
    @SerializedName("google_log_url")
    val googleLogUrl: String,
    @SerializedName("open_ai_key")
    val openAiKey: String,
    @SerializedName("top_button_text")
    val topButtonText: String,
    @SerializedName("zig_ai_allow_mic_permission_head")
    val zigAiAllowMicPermissionHead: String,
    @SerializedName("zig_ai_allow_microphone_permission_description")
    val zigAiAllowMicrophonePermissionDescription: String,
    @SerializedName("zig_ai_allow_microphone_permission_sub_description")
    val zigAiAllowMicrophonePermissionSubDescription: String,
    @SerializedName("zig_ai_bottom_sheet_description")
    val zigAiBottomSheetDescription: String,
    @SerializedName("zig_ai_bottom_sheet_heading")
    val zigAiBottomSheetHeading: String,
    @SerializedName("zig_ai_bottom_sheet_sub_description")
    val zigAiBottomSheetSubDescription: String,
    @SerializedName("zig_ai_bottom_text")
    val zigAiBottomText: String,
    @SerializedName("zig_ai_commands")
    val zigAiCommands: List<ZigAiCommand>,
    @SerializedName("zig_ai_description")
    val zigAiDescription: String,
    @SerializedName("zig_ai_enable")
    val zigAiEnable: Boolean,
    @SerializedName("zig_ai_heading_1")
    val zigAiHeading1: String,
    @SerializedName("zig_ai_heading_2")
    val zigAiHeading2: String,
    @SerializedName("zig_ai_promt")
    val zigAiPromt: String,
    @SerializedName("zig_ai_subheading")
    val zigAiSubheading: String,
    @SerializedName("zig_ai_text_demo_commands")
    val zigAiTextDemoCommands: List<String>,
    @SerializedName("zig_ai_text_demo_heading")
    val zigAiTextDemoHeading: String,
    @SerializedName("zig_ai_user_limit")
    val zigAiUserLimit: List<Int>,
    @SerializedName("fab_prompt_first_primary")
    val fabPromptFirstPrimary: String,
    @SerializedName("fab_prompt_first_secondary")
    val fabPromptFirstSecondary: String,
    @SerializedName("fab_prompt_second_primary")
    val fabPromptSecondPrimary: String,
    @SerializedName("fab_prompt_second_secondary")
    val fabPromptSecondSecondary: String
)
