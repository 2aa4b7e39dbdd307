/*
 * Turns a spoken or typed request into either an in-app navigation step or a call to the AI view
 * model. extractInformation is the entry point: it checks connectivity, splits the text into
 * lowercase words, and passes them through an ordered chain of keyword matchers in
 * handleNavigation. A match opens a bottom sheet, starts the ticket flow, skips input, or goes
 * through commonNavigation, which clears the search field, schedules navigation and writes timing
 * and destination fields to the shared view model before sending analytics. With no match, the
 * original text goes to the view model for extraction unless the user has closed the assistant.
 * The timing code force-unwraps the shared aiProcessStartTime, so it must already be set when a
 * navigation path runs.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import java.util.Locale

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import mobility.lima.com.MainActivity
import mobility.lima.com.smartAI.view.fragments.ticketNavigation
import mobility.lima.com.R
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsLogger
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.StringUtil
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.view.fragments.aiProcessEndTime
import mobility.lima.com.smartAI.view.fragments.aiProcessStartTime
import mobility.lima.com.smartAI.view.fragments.buyTicketNew
import mobility.lima.com.smartAI.view.fragments.openAPIStartTime
import mobility.lima.com.smartAI.view.fragments.userClosedAI
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.AIViewModel
import mobility.lima.com.utils.myLog
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope itself so navigateWithDelay can call launch directly. The activity
 * passed in is cast to MainActivity and to AnalyticsLogger on several paths, so it must be both or
 * those casts throw ClassCastException.
 */
class AIExtractInformationManager(
    private val context: Context,
    private val logger : AILogUtils,
    private val aiAssistantUIManager: AIAssistantUIManager,
    private val analyticsManager: AnalyticsManager,
    private val audioRecordingManager: AudioRecordingManager,
    private val aiSharedViewModel: AISharedViewModel,
    private val aiService: AIService,
    private val binding: FragmentZigAiAssistantBinding,
    private val networkHelper : NetworkHelper,
    private val navigationHandler : NavigationHandler,
    private val activity : Activity,
    private val parentFragmentManager : FragmentManager,
    private val viewModelAI: AIViewModel,
    private val navController : NavController
) : CoroutineScope{
    /**
     * Parent of every coroutine started through launch here, and combined with Dispatchers.Main so
     * delayed navigation runs on the UI thread.
     */
    private val job: CompletableJob = Job()
    override val coroutineContext: kotlin.coroutines.CoroutineContext
        get() = job + Dispatchers.Main


    /**
     * The matchers compare only against lowercase literals, so lowercasing each piece is what lets
     * "Wallet" or "GO" match their keywords.
     */
    private fun extractWords(source: String): List<String> {
        val withoutSpecialCharacters = StringUtil.removeSpacesAndSpecialCharacters(source)
        return withoutSpecialCharacters.split("\\s+".toRegex()).map { it.lowercase() }
    }


    /**
     * Tries the matchers in order and the first true one wins, so order settles overlaps. "show my
     * tickets" satisfies both the orders and tickets checks but lands on nav_my_ticket. "show
     * events" opens the events sheet, while "go to events" falls through to alerts. Branches that
     * act themselves return true from inside the when; the rest yield a destination id for
     * commonNavigation. Returning false tells extractInformation to hand the text to the AI model.
     * The logger and navigationHandler parameters shadow the fields of the same name.
     */
    private fun handleNavigation(words: List<String>, logger : AILogUtils, navigationHandler : NavigationHandler): Boolean {
        val navigationAction = when {
            containsNavigationCommandForOrders(words) -> R.id.nav_my_ticket
            containsNavigationCommandForTickets(words) -> {
                resetAIProcess()
                navigationHandler.performTicketNavigation()
                // buyTicketNew chooses between the tickets bottom sheet and MainActivity's own
                // ticket flow.
                if (buyTicketNew) {
                    navigationHandler.showBottomSheetFragment("tickets", parentFragmentManager)
                } else {
                    (activity as MainActivity).ticketNavigation()
                }
                return true
            }
            containsNavigationCommandForVenues(words) -> {
                resetAIProcess()
                navigationHandler.showBottomSheetFragment("venues", parentFragmentManager)
                return true
            }
            containsNavigationCommandForSupport(words) -> R.id.nav_open_support_request
            containsNavigationCommandForSavedTrips(words) -> {
                resetAIProcess()
                navigationHandler.showBottomSheetFragment("savedTrips", parentFragmentManager)
                return true
            }
            containsNavigationCommandForEvents(words) -> {
                resetAIProcess()
                navigationHandler.showBottomSheetFragment("events", parentFragmentManager)
                return true
            }
            containsNavigationCommandForTroubleshoot(words) -> R.id.nav_troubleshoot
            containsNavigationCommandForPlaces(words) -> R.id.nav_places_new
            containsNavigationCommandForRewards(words) -> R.id.nav_reward
            containsNavigationCommandForSchedules(words) -> R.id.nav_schedule
            containsNavigationCommandForAlerts(words) -> R.id.nav_alerts
            containsNavigationCommandForDashboard(words) -> R.id.action_nav_dashboard
            containsNavigationCommandForSettings(words) -> R.id.nav_preference
            containsNavigationCommandForWallet(words) -> R.id.nav_wallet
            containsNavigationCommandForTransactions(words) -> R.id.walletTransactionFragment
            containsNavigationCommandForTripPlanner(words) -> R.id.action_trip
            containsNavigationCommandForMyOrders(words) -> R.id.nav_my_ticket
            // Checked last, so a word like "select" skips input only when no navigation phrase
            // matched first.
            containsSelectOptionCommand(words) -> {
                skipInputs()
                return true
            }
            else -> return false
        }

        commonNavigation(navigationAction)
        return true
    }


    /**
     * Navigation is deferred by 300 ms, so the label lookup below still runs against the current
     * destination. That is why an action id can be resolved through currentDestination.getAction
     * to its target node. Any failure in the lookup falls back to "Default Label".
     */
    private fun commonNavigation(destinationId: Int) {
        logger.aiLog("CheckZigAIFlow","Extract Information --> Common Navigation Received")
        binding.searchZigAiText.setText("")
        navigateWithDelay(destinationId)
        val defaultLabel = "Default Label"
        val navDesLabel = try{
            val targetId = navController.currentDestination?.getAction(destinationId)?.destinationId ?: destinationId
            navController.graph.findNode(targetId)?.label?.let { label ->
                label.let {
                    // A label may hold a string resource id instead of plain text
                    val labelInt = it.toString().toIntOrNull()
                    // Zero is excluded because it is never a valid resource id. A label such as
                    // "Wallet" gives null from toIntOrNull and is used as text.
                    if (labelInt != null && labelInt != 0){
                        logger.aiLog("textLabel","get Label  ${context.getString(labelInt)}")
                        context.getString(labelInt)
                    }else{
                        logger.aiLog("textLabel","get Label else")
                        label.toString()
                    }
                }
            } ?: run {
                logger.aiLog("textLabel", "get Label else \"Default Label\" ")
                defaultLabel
            }
        }catch (e : Exception){
            logger.aiLog("textLabel", "Error  ${e.printStackTrace()}")
            defaultLabel
        }
        aiProcessEndTime = System.currentTimeMillis()

        // Milliseconds become seconds with two decimals, and Locale.US keeps the separator a dot.
        // For example, a start of 10000 and an end of 12346 give 2.346, formatted as "2.35".
        val duration = (aiProcessEndTime!! - aiProcessStartTime!!).toDouble() / 1000.0
        val durationString = String.format(Locale.US, "%.2f", duration)
        aiSharedViewModel.updateField("overallResponseTime",durationString)
        aiSharedViewModel.updateField("predictedCategory","App Navigation Desination- >$navDesLabel")
        aiSharedViewModel.updateField("status","Pass")
        logger.aiLog("CheckZigAIFlow","Extract Information --> ::: AI ANALYTICS CALLED FOR COMMON NAVIGATION :::")
        analyticsManager.sendAnalytical(activity as AnalyticsLogger)
    }


    /**
     * The catch keeps a navigation failure inside this coroutine, so it is logged rather than
     * failing the scope's job and cancelling later launches.
     */
    fun navigateWithDelay(destinationId: Int) {
        launch {
            try {
                delay(300)
                navigationHandler.navigateTo(navController, destinationId)
            } catch (e: Exception) {
                myLog("ZigAI", "api catch ${e.message}")
            }
        }
    }



    /**
     * Records the run as passing with "Skip Inputs" as the failure message and sends analytics
     * before resetting the assistant.
     */
    private fun skipInputs(){
        aiProcessEndTime = System.currentTimeMillis()
        val duration = (aiProcessEndTime!! - aiProcessStartTime!!).toDouble() / 1000.0
        val durationString = String.format(Locale.US, "%.2f", duration)
        aiSharedViewModel.updateField("overallResponseTime",durationString)
        aiSharedViewModel.updateField("failureMessage","Skip Inputs")
        aiSharedViewModel.updateField("status","Pass")
        analyticsManager.sendAnalytical(activity as AnalyticsLogger)
        resetAIProcess()
        logger.aiLog("ZigAI001","skipping inputs")
    }


    /**
     * Each matcher needs at least one word from every listed group, in any position. "navigate my
     * purchases" passes here because each of the three groups has a hit.
     */
    private fun containsNavigationCommandForOrders(words: List<String>): Boolean {
        return words.any { it in listOf("show", "navigate", "list") } &&
                words.any { it in listOf("my") } &&
                words.any { it in listOf("orders", "order", "tickets", "purchase", "purchases", "ticket") }
    }

    /**
     * The lists accept sound-alike forms such as "bye" next to "buy", so these transcriptions
     * still match.
     */
    private fun containsNavigationCommandForTickets(words: List<String>): Boolean {
        return words.any { it in listOf("ticket", "tickets", "pass", "fare") } &&
                words.any { it in listOf("show", "buy", "bye", "list", "available", "purchase", "fresno") }
    }

    private fun containsNavigationCommandForVenues(words: List<String>): Boolean {
        return words.any { it in listOf("venues", "clients", "agency", "agencies", "modes", "mode", "transportation", "venue", "client") } &&
                words.any { it in listOf("show", "list", "available", "go") }
    }

    /**
     * Unlike the others, this needs all three words present: "how do i report an issue" matches,
     * but "report issue" does not.
     */
    private fun containsNavigationCommandForSupport(words: List<String>): Boolean {
        return words.containsAll(listOf("how", "report", "issue"))
    }

    private fun containsNavigationCommandForSavedTrips(words: List<String>): Boolean {
        return words.any { it in listOf("go", "navigate", "show") } &&
                words.any { it in listOf("save", "saved", "favorite", "favourite", "frequently", "frequent") }
    }

    private fun containsNavigationCommandForEvents(words: List<String>): Boolean {
        return words.any { it in listOf("show", "list", "find") } &&
                words.any { it in listOf("events", "event") }
    }

    private fun containsNavigationCommandForTroubleshoot(words: List<String>): Boolean {
        return words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("troubleshoot", "trouble") }
    }

    private fun containsNavigationCommandForPlaces(words: List<String>): Boolean {
        return words.any { it in listOf("navigate") } &&
                words.any { it in listOf("places", "place") }
    }

    private fun containsNavigationCommandForRewards(words: List<String>): Boolean {
        return words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("rewards", "reward") }
    }

    private fun containsNavigationCommandForSchedules(words: List<String>): Boolean {
        return words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("schedules", "schedule") }
    }

    private fun containsNavigationCommandForAlerts(words: List<String>): Boolean {
        // Shares "event" and "events" with the events matcher. Because events is tried first, only
        // the verb decides which fires: "go" reaches here, while "show" opens the events sheet.
        return words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("alerts", "events", "alert", "event") }
    }

    private fun containsNavigationCommandForDashboard(words: List<String>): Boolean {
        return words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("dashboard") }
    }

    private fun containsNavigationCommandForSettings(words: List<String>): Boolean {
        return words.any { it in listOf("settings", "setting", "preferences", "preference", "profile") } &&
                words.any { it in listOf("go", "navigate") }
    }

    private fun containsNavigationCommandForWallet(words: List<String>): Boolean {
        return words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("wallet") }
    }

    private fun containsNavigationCommandForTransactions(words: List<String>): Boolean {
        return words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("transaction", "transactions") }
    }

    /**
     * Needs a verb, a planner word and a trip word, so "go to trip planner" matches but "plan a
     * trip" does not.
     */
    private fun containsNavigationCommandForTripPlanner(words: List<String>): Boolean {
        return words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("planner", "plan", "planar") } &&
                words.any { it in listOf("trip", "trips") }
    }

    /**
     * A single occurrence of any of these words is enough, with no verb needed.
     */
    private fun containsSelectOptionCommand(words: List<String>): Boolean {
        return words.any { it in listOf("select", "option", "choice") }
    }

    /**
     * Reached only after the earlier orders check fails, as for "go to my orders", which lacks a
     * show, navigate or list verb.
     */
    private fun containsNavigationCommandForMyOrders(words: List<String>): Boolean {
        return words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("orders", "order", "tickets", "ticket") }
    }


    /**
     * The offline check runs before any matching, so nothing navigates without a connection. The
     * raw source, not the word list, is what goes to extractFromTo.
     */
    fun extractInformation(source: String) {
        val words = extractWords(source)
        logger.aiLog("CheckZigAIFlow","Extract Information --> Words list :: $words")
        // When offline, this stops any playing audio and speech, speaks the offline message and
        // resets, ending the run here.
        if (!networkHelper.isNetworkConnected(activity)){
            stopAudioFileWhisper()
            AIStopTextToSpeech()
            val text = activity.getString(R.string.ai_currently_offline)
            AITextToSpeech(activity,text)
            resetAIProcess()
            return
        }

        if (handleNavigation(words, logger, navigationHandler)) return

        // userClosedAI is shared state. When it is true, the request is dropped and the assistant
        // reset instead of calling the model.
        if (userClosedAI){
            resetAIProcess()
        }else{
            logger.aiLog("CheckZigAIFlow","OPEN AI API --> Once again UI Changed to Processing State")
            aiAssistantUIManager.aiProcessing()
            // Marks the start of the model request, separate from aiProcessStartTime, which covers
            // the whole run.
            openAPIStartTime = System.currentTimeMillis()
            viewModelAI.extractFromTo(source,aiSharedViewModel)
        }
    }


    /**
     * Does nothing while a recording is in progress, leaving that recording and its UI untouched.
     * Otherwise it logs the run as Aborted, sends analytics, resets the UI and stops audio and
     * speech.
     */
    private fun resetAIProcess(){
        if (!audioRecordingManager.isRecording()){
            logger.aiLog("CheckZigAIFlow","Extract Information --> user closed AI executed 1")
            aiSharedViewModel.updateField("whisperApiStatus", "True")
            aiSharedViewModel.updateField("status", "Aborted")
            aiSharedViewModel.updateField("failureMessage", "User Force fully closed")
            analyticsManager.sendAnalytical(activity as AnalyticsLogger)
            logger.aiLog("CheckZigAIFlow","Extract Information --> forcefully closed: Whisper block")
            aiAssistantUIManager.resetAIUI()
            stopAudioFileWhisper()
            AIStopTextToSpeech()

        }
    }

}
