/*
 * Top-level mutable strings, all starting empty, that any code in the package can read and change.
 */
package mobility.lima.com.bibo

var dialogMessageAlert = ""
var dialogMacAddress = ""
var stopRequestAddress = ""
