/*
 * One callback with no arguments, fired on a button click.
 */
package mobility.lima.com.Seat

interface RechargeSuccessListener {
    fun onButtonClicked()
}
