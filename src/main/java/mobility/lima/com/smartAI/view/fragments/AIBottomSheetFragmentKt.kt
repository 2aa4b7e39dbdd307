/*
 * Declares one top-level mutable flag, tripSuccess, shared across this package and starting false.
 */
package mobility.lima.com.smartAI.view.fragments

var tripSuccess =false
