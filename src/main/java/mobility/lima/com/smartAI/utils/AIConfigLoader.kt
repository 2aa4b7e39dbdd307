package mobility.lima.com.smartAI.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.api.rootUrlCloud
import mobility.lima.com.smartAI.api.services.AIAPIService
import mobility.lima.com.ui.whatsNewInternalVar
import mobility.lima.com.ui.whatsnewInternalVarSecond
import mobility.lima.com.ui.zigAiAssistantInternalVar
import mobility.lima.com.ui.zigAiCommands
import mobility.lima.com.utils.myLog

/**
 * Loads the assistant's settings (AIAPIData) from the backend into the globals its screens read:
 * the what's-new splash's two pages, the assistant's texts, commands and OpenAI key. Returns false,
 * leaving the globals as they were, when the backend does not answer with them.
 */
suspend fun loadAIConfig(): Boolean = withContext(Dispatchers.IO) {
    try {
        val response = AIAPIService(rootUrlCloud).getAIConfig("api/ZigAI/Config")
        val data = response.body()
        if (!response.isSuccessful || data == null) return@withContext false
        withContext(Dispatchers.Main) {
            whatsNewInternalVar = data.whatsNew.getOrNull(0)
            whatsnewInternalVarSecond = data.whatsNew.getOrNull(1)
            zigAiAssistantInternalVar = data.zigAiAssistant
            zigAiCommands = data.zigAiAssistant.zigAiCommands
        }
        true
    } catch (e: Exception) {
        myLog("CheckZigAIFlow", "AI config --> ${e.message}")
        false
    }
}
