/*
 * Top-level mutable flag, starting true, shared by code in this package.
 */
package mobility.lima.com.bibo

var  statusSendMessage : Boolean =  true
