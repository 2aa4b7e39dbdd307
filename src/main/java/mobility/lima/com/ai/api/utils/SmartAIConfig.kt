/*
 * Holds the base URLs and endpoint paths for OpenAI chat, transcription and speech requests.
 */
package mobility.lima.com.ai.api.utils

object SmartAIConfig {
    /**
     * Each base URL ends with a slash and no endpoint path starts with one.
     */
    val AI_BASE_URL = "https://api.openai.com/"
    val AI_END_URL = "v1/chat/completions"

    val AI_WHISPER_BASE_URL = "https://api.openai.com/"
    val AI_WHISPER_END_URL = "v1/audio/transcriptions"

    val AI_WHISPER_BASE_URL_SPEECH = "https://api.openai.com/"
    val AI_WHISPER_END_URL_SPEECH = "v1/audio/speech"
}
