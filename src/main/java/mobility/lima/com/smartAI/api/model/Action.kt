/*
 * Pairs a title with an Int icon value; data-class equality compares both.
 */
package mobility.lima.com.smartAI.api.model

data class Action(
    val title: String,
    val icon: Int
)
