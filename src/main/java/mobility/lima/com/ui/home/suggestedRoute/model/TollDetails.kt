/*
 * Groups toll names, prices and payment entries as three separate string lists.
 */
package mobility.lima.com.ui.home.suggestedRoute.model

data class TollDetails(val tollName: List<String>,
val tollPrice: List<String>,
val tollPayment: List<String>)
