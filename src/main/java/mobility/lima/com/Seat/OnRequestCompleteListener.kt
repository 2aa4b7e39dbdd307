/*
 * Reports a finished request with its ticket ID, or an error.
 */
package mobility.lima.com.Seat

interface OnRequestCompleteListener {
    fun onRequestComplete(responseData: String, ticketID: Int)
    fun onRequestError(error: String)
}
