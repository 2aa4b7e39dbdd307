/*
 * Groups a start value, a timezone string and a flag for spanning multiple days.
 */
package mobility.lima.com.smartAI.api.model

data class Dates(
    val spanMultipleDays: Boolean,
    val start: Start,
    val timezone: String,
)
