/*
 * Gson binds the top-level "WhatsNew" array and "ZigAiAssistant" JSON object to these two
 * properties.
 */
package mobility.lima.com.smartAI.api.model

import com.google.gson.annotations.SerializedName

data class AIAPIData(

    @SerializedName("WhatsNew")
    val whatsNew: List<AIWhatsNewData>,
    @SerializedName("ZigAiAssistant")
    val zigAiAssistant: ZigAiAssistant
)
