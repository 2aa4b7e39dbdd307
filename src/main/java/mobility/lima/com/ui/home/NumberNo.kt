/*
 * Holds a single number as text rather than as a numeric type.
 */
package mobility.lima.com.ui.home

data class NumberNo(
    var number: String
)
