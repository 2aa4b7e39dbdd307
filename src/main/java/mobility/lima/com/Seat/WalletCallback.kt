/*
 * One callback, onWalletSuccess, with no arguments or result.
 */
package mobility.lima.com.Seat

interface WalletCallback {
    fun onWalletSuccess()


}
