/*
 * Holds a chat entry with optional rightTitle and rightDescription, each null unless given at
 * construction.
 */
package mobility.lima.com.smartAI.api.model

data class  ChatBotRight(override val headline : String,override var animvalue: Boolean,override var currentTime : String?,val rightTitle:String? = null,val rightDescription:String? = null) :
    AIChatBotDataClass
