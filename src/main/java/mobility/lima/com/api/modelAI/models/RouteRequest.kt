/*
 * Holds seven String fields, so even miles and rating travel as text.
 */
package mobility.lima.com.api.modelAI.models

data class RouteRequest(
    val from: String,
    val to: String,
    val mode: String,
    val time: String,
    val emotion: String,
    val miles: String,
    val rating: String
)
