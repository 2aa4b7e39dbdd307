/*
 * Declares navigation actions that the assistant screens call on an implementation.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

interface NavigationHandler {
    fun showBottomSheetFragment(fragmentTag: String, fragmentManager: FragmentManager)
    fun performTicketNavigation()
    fun navigateTo(navController: NavController, destinationId: Int)
}
