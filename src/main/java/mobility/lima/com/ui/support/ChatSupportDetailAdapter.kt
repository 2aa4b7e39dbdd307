/*
 * Declares one top-level, mutable MessageData list that any code can read, modify or replace.
 */
package mobility.lima.com.ui.support

var itemsNew: MutableList<MessageData> = ArrayList()
