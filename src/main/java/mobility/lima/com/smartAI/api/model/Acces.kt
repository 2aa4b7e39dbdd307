/*
 * Holds one latitude and longitude pair as two Double values.
 */
package mobility.lima.com.smartAI.api.model

data class Acces(
    val lat: Double,
    val lng: Double
)
