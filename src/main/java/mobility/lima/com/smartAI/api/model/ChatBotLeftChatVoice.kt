/*
 * Holds a chat entry whose optional leftTitle, weburl and liked fields default to null; only liked
 * can change after construction.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotLeftChatVoice(override val headline : String,override var animvalue: Boolean,override var currentTime : String?,val leftTitle:String?=null,val weburl:String?=null,var liked:String?=null) :
    AIChatBotDataClass
