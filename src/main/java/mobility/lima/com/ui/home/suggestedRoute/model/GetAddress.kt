/*
 * Holds an address whose text parts are var and can change, while lat and lng stay fixed.
 */
package mobility.lima.com.ui.home.suggestedRoute.model

data class GetAddress(
    var name: String,
    var number: String,
    var street: String,
    var city: String,
    var postalCode: String,
    var county: String,
    var state: String,
    var country: String,
    val lat: String,
    val lng: String
)
