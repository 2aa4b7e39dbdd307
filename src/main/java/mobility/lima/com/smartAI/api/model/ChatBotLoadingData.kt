/*
 * Holds a chat entry whose only extra field is an optional title, null by default.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotLoadingData(override val headline : String,override var animvalue: Boolean,override var currentTime : String?,val title : String? = null) :
    AIChatBotDataClass
