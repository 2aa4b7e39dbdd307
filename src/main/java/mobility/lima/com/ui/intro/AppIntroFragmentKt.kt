/*
 * Top-level mutable texts; the pager adapter shows the first two on intro page 0.
 */
@file:JvmName("AppIntroFragmentKt")

package mobility.lima.com.ui.intro

var introTitle1 = "Rate Venues"

var introDescription1 = "Rate venues you visit on crowding, queue-less operation and contact-less payments"

var commonMsg = "SMART Venue"

var serverTimeFormat = "MST"
