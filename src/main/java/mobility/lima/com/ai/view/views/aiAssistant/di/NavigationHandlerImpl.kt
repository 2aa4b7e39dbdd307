/*
 * Implements NavigationHandler by navigating a NavController to a destination id, and by opening
 * AIBottomSheetFragment for a given type string.
 */
package mobility.lima.com.ai.view.views.aiAssistant.di

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import javax.inject.Inject
import mobility.lima.com.ai.view.views.aiAssistant.NavigationHandler
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.view.fragments.AIBottomSheetFragment

class NavigationHandlerImpl @Inject constructor() : NavigationHandler {
    override fun navigateTo(navController: NavController, destinationId: Int) {
        navController.navigate(destinationId)
    }

    override fun showBottomSheetFragment(type: String, fragmentManager: FragmentManager) {
        // Audio playback and text-to-speech are stopped first, so neither keeps sounding behind
        // the new sheet.
        stopAudioFileWhisper()
        AIStopTextToSpeech()
        AIBottomSheetFragment.newInstance(type).apply {
            show(fragmentManager, tag)
        }
    }

    override fun performTicketNavigation() {
    }
}
