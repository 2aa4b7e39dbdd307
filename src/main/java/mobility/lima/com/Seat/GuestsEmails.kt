/*
 * Holds one guest email address as an immutable value.
 */
package mobility.lima.com.Seat

data class GuestsEmails(

    val email: String


)
