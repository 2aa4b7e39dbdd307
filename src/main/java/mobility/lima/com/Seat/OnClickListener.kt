/*
 * Callback contract through which a click passes the selected DataFare.
 */
package mobility.lima.com.Seat

interface OnClickListener {
    fun onClickEvent(user:DataFare)
}
