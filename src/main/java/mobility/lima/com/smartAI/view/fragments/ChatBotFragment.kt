package mobility.lima.com.smartAI.view.fragments

import java.util.ArrayList

import mobility.lima.com.smartAI.api.model.AIChatBotDataClass

/**
 * Top-level, so one list outlives and is shared across fragments.
 */
var conversation: List<AIChatBotDataClass> = ArrayList()

 var isSampleConversationAdded: Boolean = false
