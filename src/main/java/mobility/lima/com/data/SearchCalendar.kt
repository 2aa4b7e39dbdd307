/*
 * Mutable holder for a calendar search entry's type, location and title.
 */
package mobility.lima.com.data

data class SearchCalendar(var type: String, var location: String, var title: String)
