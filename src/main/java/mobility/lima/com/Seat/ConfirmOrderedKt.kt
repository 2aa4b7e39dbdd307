/*
 * Package-level flags; ConfirmOrdered's button sets both true, and nothing here resets them.
 */
@file:JvmName("ConfirmOrderedKt")

package mobility.lima.com.Seat

var purchasedNow = false

var cameFromTicketPage = false
