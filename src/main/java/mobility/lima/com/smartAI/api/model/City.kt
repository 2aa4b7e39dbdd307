/*
 * A city, identified by its name alone.
 */
package mobility.lima.com.smartAI.api.model

data class City(
    val name: String
)
