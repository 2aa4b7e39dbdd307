/*
 * Holds a start's dateTime, localDate and localTime strings, plus flags for dateTBA, dateTBD,
 * timeTBA and noSpecificTime.
 */
package mobility.lima.com.smartAI.api.model

data class Start(
    val dateTBA: Boolean,
    val dateTBD: Boolean,
    val dateTime: String,
    val localDate: String,
    val localTime: String,
    val noSpecificTime: Boolean,
    val timeTBA: Boolean
)
