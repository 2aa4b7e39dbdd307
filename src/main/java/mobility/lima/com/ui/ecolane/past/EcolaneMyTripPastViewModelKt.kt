/*
 * Keeps one process-wide mutable string list that any code can read or change.
 */
@file:JvmName("EcolaneMyTripPastViewModelKt")

package mobility.lima.com.ui.ecolane.past

var arrayCheck =ArrayList<String>()
