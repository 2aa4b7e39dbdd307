/*
 * Holds the assistant's shared, program-wide mutable state as top-level variables: Boolean flags,
 * nullable start/end timestamps, log text fields, a ticket reference and default coordinates. Any
 * code in the program can read or overwrite them, and nothing here synchronizes access, so callers
 * decide when each value is set or reset.
 */
package mobility.lima.com.smartAI.view.fragments

var userClosedAI: Boolean = false
var arGuideBotVisibility: Boolean = true
var booleanOnceVoice: Boolean = true
var statusOnce: Boolean = true
var sileroRecordingStatus: Boolean = true

/**
 * Start/end pairs stay null until assigned, so a duration such as end minus start needs both
 * values of a pair to be non-null first.
 */
var recorderStartTime: Long? = null
var recorderEndTime: Long? = null
var whiperAPIStartTime: Long? = null
var whiperAPIEndTime: Long? = null
var openAPIStartTime: Long? = null
var openAPIEndTime: Long? = null
var placesAPIStartTime: Long? = null
var placesAPIEndTime: Long? = null
var uploadAPIStartTime: Long? = null
var uploadAPIEndTime: Long? = null
var aiProcessStartTime: Long? = null
var aiProcessEndTime: Long? = null
var aiBottomRecorderStartTime: Long? = null
var aiBottomRecorderEndTime: Long? = null
var aiBottomWhiperAPIStartTime: Long? = null
var aiBottomWhiperAPIEndTime: Long? = null

/**
 * Log fields start as the placeholder "N/A", so a field that is never filled still holds readable
 * text rather than null or empty.
 */
var aiLogDateTime: String = "N/A"

var aiLogVoiceRecordTime: String = "N/A"
var aiLogWhisperApiStatus: String = "N/A"
var aiLogWhisperApiTime: String = "N/A"
var aiLogPlacesApiStatus: String = "N/A"
var aiLogPlacesApiTime: String = "N/A"
var aiLogUploadApiStatus: String = "N/A"
var aiLogUploadApiTime: String = "N/A"
var aiLogOpenAiApiStatus: String = "N/A"
var aiLogOpenAiApiTime: String = "N/A"
var aiLogResponseTime: String = "N/A"

var aiLogStatus: String = "N/A"
var aiLogUserId: String = "N/A"
var aiLogUserName: String = "N/A"
var aiLogUserCity: String = "N/A"
var aiLogUserCountry: String = "N/A"
var aiLogAppName: String = "N/A"
var aiLogAppVersion: String = "N/A"
var aiLogMobileModel: String = "N/A"
var aiLogDisplayCountry: String = "N/A"
var aiLogDisplayLanguage: String = "N/A"
var aiLogMobileType: String = "N/A"
var aiLogOS: String = "N/A"
var aiLogCommandText: String = "N/A"
var aiLogFrom: String = "N/A"
var aiLogTo: String = "N/A"
var aiLogTimestamp: String = "N/A"
var aiLogtripOptions: String = "N/A"
var aiLogUserPreferredLocation: String = "N/A"
var aiLogTripPlanType: String = "N/A"
var aiLogrecorderStatus: String = "N/A"
var aiLogfailureMessage: String = "N/A"
var aiLogpredictedCategory: String = "N/A"
var aiLogsuggestions: String = "N/A"
var aiLogOverallResponseTime: String = "N/A"

var aiLogUserQuery: String = "N/A"
var aiLogAIResponseJson: String = "N/A"
var aiLogCommandUrl: String = "N/A"
var aiLogUserVoiceInputUrl:String = "N/A"

var whispherNew: Boolean = true
/**
 * Unlike the log fields, this starts as an empty string rather than "N/A".
 */
var aiFreeTicketReference = ""
var savedTripsNew: Boolean = true
var buyTicketNew: Boolean = true

/**
 * A second set of recorder and upload log fields, kept apart from the earlier ones and defaulting
 * to "N/A" the same way.
 */
var aiLogbottomVoiceRecordTime: String = "N/A"
var aiLogbottomWhisperStatus: String = "N/A"
var aiLogbottomWhisperResponseTime: String = "N/A"
var aiLogbottomUploadStatus: String = "N/A"
var aiLogbottomUploadResponseTime: String = "N/A"
var aiLogbottomRecorderStatus: String = "N/A"

/**
 * Coordinates are kept as Strings, so callers must parse them before using them as numbers.
 */
var currentLatitude = "39.96233551145788"
var currentLongitude = "-82.97476953421167"

var voiceOnceAI: Boolean = true
var continuousInteract = false
/**
 * Stored as an Int rather than a Boolean, so it can hold more than two values.
 */
var whisperOrNative = 2
var whisperRunning = false
