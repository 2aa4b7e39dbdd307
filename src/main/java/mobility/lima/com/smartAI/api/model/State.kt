/*
 * A state's name with a code that may be absent.
 */
package mobility.lima.com.smartAI.api.model

data class State(
    val name: String,
    val stateCode: String?
)
