/*
 * Holds a chat entry carrying a required, non-null list of Action items in issueTitles.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotMainActionsData (override val headline : String,override var animvalue: Boolean,override var currentTime : String?,val issueTitles:List<Action>) :
    AIChatBotDataClass
