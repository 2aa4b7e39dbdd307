/*
 * Holds one trip-plan record as flat text fields covering the device, the user's query, the AI
 * response, and the timings and statuses of each service, with no behaviour of its own.
 */
package mobility.lima.com.ai.api.model

/**
 * Every property has a default, so the class can be built with no arguments; times are stored as
 * strings, so comparing or adding them requires parsing first.
 */
data class AITripPlan(
    val timestamp: String = "",
    val userName: String = "",
    val userId: String = "",
    val mobileType: String = "",
    val mobileModel: String = "",
    val os: String = "",
    val appVersion: String = "",
    val appName: String = "",
    val audioCommand: String = "",
    val userQuery: String = "",
    val tripPlanType: String = "",
    val aiResponseJson: String = "",
    val from: String = "",
    val to: String = "",
    val voiceRecordTime: String = "",
    val responseTime: String = "",
    val whisperApiTime: String = "",
    val openAiApiTime: String = "",
    val placesApiTime: String = "",
    val dateTime: String = "",
    val userCountry: String = "",
    val userCity: String = "",
    val userVoiceInputUrl: String = "",
    val apiStatus: String = "",
    val overallResponseTime: String = "",
    val whisperApiStatus: String = "",
    val openAiApiStatus: String = "",
    val placesApiStatus: String = "",
    val displayLanguage: String = "",
    val displayCountry: String = "",
    val userPreferredLocation: String = "",
    val status: String = ""
)
