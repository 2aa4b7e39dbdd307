/*
 * Groups a postal address into separate non-null String fields, with label kept alongside street,
 * city, state and country parts.
 */
package mobility.lima.com.smartAI.api.model

data class Address(
    val city: String,
    val countryCode: String,
    val countryName: String,
    val county: String,
    val district: String,
    val houseNumber: String,
    val label: String,
    val postalCode: String,
    val state: String,
    val stateCode: String,
    val street: String
)
