/*
 * Holds an agency name with mutable lists of fare rule and type strings.
 */
package mobility.lima.com.ui.fares

data class Faredata(val agencyName: String, val rules: ArrayList<String>, val types: ArrayList<String>)
