/*
 * Holds one reward history row, with every field, points included, kept as display text.
 */
package mobility.lima.com.ui.users

data class MyRewardsList(val heading: String, val points: String, val date: String, val reason: String,val fullDate:String)
