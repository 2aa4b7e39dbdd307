/*
 * Names a fare category with an optional image string, empty by default and nullable.
 */
package mobility.lima.com.ui.fare

data class FareCategory(val name: String, val image: String? = "")
