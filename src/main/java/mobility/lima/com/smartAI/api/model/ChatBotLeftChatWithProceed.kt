/*
 * Holds a chat entry with optional leftTitle and flowStatus, both null unless passed, alongside
 * the shared AIChatBotDataClass fields.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotLeftChatWithProceed (override val headline : String,override var animvalue: Boolean,override var currentTime : String?,val leftTitle:String?=null,val flowStatus:String?=null) :
    AIChatBotDataClass
