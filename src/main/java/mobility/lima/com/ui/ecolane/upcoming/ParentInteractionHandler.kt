/*
 * Single-method callback that turns interaction on or off according to the boolean it receives.
 */
package mobility.lima.com.ui.ecolane.upcoming

interface ParentInteractionHandler {
    fun setInteractionEnabled(enabled: Boolean)
}
