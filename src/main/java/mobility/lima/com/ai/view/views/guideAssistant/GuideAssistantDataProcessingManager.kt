/*
 * Turns recognized voice text into app actions. dataProcessing stores the raw text in the shared
 * input, splits it into lowercase words and, when offline, only resets the global AI process.
 * Online, it runs an ordered chain of keyword checks where the first match wins: it navigates,
 * opens a bottom sheet, or starts the ticket flow. Unmatched text goes to checkOtherProcess, which
 * picks its handling by the current screen: route commands sent to the view model through
 * setCommon, a ticket choice by index, or a hand-off to the trip planner. The timing helpers read
 * the shared aiProcessStartTime with !!, so it must be set before any voice text arrives here.
 */
package mobility.lima.com.ai.view.views.guideAssistant

import android.content.Context
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.ai.TextProcessingUtils
import mobility.lima.com.ai.view.views.aiAssistant.NavigationHandler
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsLogger
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager
import mobility.lima.com.databinding.ActivityMainBinding
import mobility.lima.com.smartAI.utils.StringUtil
import mobility.lima.com.smartAI.view.fragments.aiProcessEndTime
import mobility.lima.com.smartAI.view.fragments.aiProcessStartTime
import mobility.lima.com.smartAI.view.fragments.buyTicketNew
import mobility.lima.com.smartAI.view.fragments.openAPIStartTime
import mobility.lima.com.smartAI.view.fragments.savedTripsNew
import mobility.lima.com.smartAI.view.fragments.userClosedAI
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.input
import mobility.lima.com.ui.tollValidation
import mobility.lima.com.ui.home.suggestedRoute.tolldialogStatus
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog

/**
 * Holds no mutable state of its own; every effect goes through the injected binding, view model,
 * navigation objects and the callbacks supplied by the owner.
 */
class GuideAssistantDataProcessingManager(
    private val binding: ActivityMainBinding,
    private val aiSharedViewModel: AISharedViewModel,
    private val analyticsManager: AnalyticsManager,
    private val context: Context,
    private val navController: NavController,
    private val supportFragmentManager: FragmentManager,
    private val navigationHandler: NavigationHandler,
    private val resetGlobalAIProcess: () -> Unit,
    private val buyTicket: (Double) -> Unit,
    private val ticketNavigateMain: (Int) -> Unit,
    private val aiGlobalProcessing: () -> Unit,
    private val extractInformation: (String) -> Unit,
) {

    fun dataProcessing(voiceText: String) {
        // The raw text is published to the shared input before the network check, so it is stored
        // even when the request is dropped offline.
        input = voiceText

        myLog("zigai", voiceText)
        val inputText = StringUtil.removeSpacesAndSpecialCharacters(voiceText)
        // Splitting on runs of whitespace and lowercasing with Locale.ROOT make every later check
        // a whole-word, case-insensitive match. For example, "Show My Orders" becomes show, my,
        // orders.
        val words =
            inputText.split("\\s+".toRegex()).map { it.lowercase(Locale.ROOT) }

        // When offline, no keyword matching, navigation or analytics happens; the only effect is
        // the reset callback.
        if (!isNetworkConnected(context)) {
            resetGlobalAIProcess()
        } else {

            // This branch must stay ahead of the ticket branch. "show my tickets" also contains
            // ticket plus show, so moving it later would send the user into the buy flow instead
            // of the ticket list.
            if (words.any { it in listOf("show", "navigate", "list") } &&
                words.any { it in listOf("my") } &&
                words.any { it in listOf("orders", "order", "tickets", "purchase", "purchases", "ticket") }
            ) {
                commonNavigation(R.id.nav_my_ticket)
            } else if (words.any { it in listOf("ticket", "tickets", "pass", "passes", "toll", "pause", "stole", "stone", "troll", "tool") } &&
                words.any { it in listOf("show", "buy", "reserve", "book", "get", "by", "bye", "pay", "secure", "acquire", "grab", "purchase") }
            ) {
                // With tollValidation set, ticketProcess also considers the current screen.
                // Otherwise this branch makes the same choice as ticketProcess does off the
                // suggested-route screen. Note that by and bye count as buy verbs, so "tickets by
                // the hour" matches too.
                if (tollValidation) {
                    ticketProcess(words)
                } else {
                    // buyTicketNew chooses between the tickets bottom sheet and the
                    // ticketNavigateMain callback.
                    if (buyTicketNew) {
                        resetAIProcess()
                        navigationHandler.showBottomSheetFragment(
                            "tickets",
                            supportFragmentManager
                        )
                    } else {
                        ticketNavigateMain(R.id.action_zigSelectedVenue)
                    }
                }
            } else if (words.any { it in listOf("venues", "agency", "agencies","clients","modes","mode","transportation","venue","client") } &&
                words.any { it in listOf("show", "list", "available","go") }
            ) {
                // The assistant overlay is hidden before the sheet is shown, so the sheet is not
                // covered by the listening layout.
                resetAIProcess()
                navigationHandler.showBottomSheetFragment("venues", supportFragmentManager)
            } else if (words.containsAll(listOf("how", "report", "issue"))) {
                commonNavigation(R.id.nav_open_support_request)
            } else if (words.any { it in listOf("go", "navigate", "show") } &&
                words.any { it in listOf("save", "saved","favorite","favourite","frequently","frequent") }
            ) {

                // savedTripsNew decides between the saved-trips sheet and a full navigation to the
                // trips screen.
                if (savedTripsNew) {
                    resetAIProcess()
                    navigationHandler.showBottomSheetFragment("savedTrips", supportFragmentManager)
                } else {
                    commonNavigation(R.id.action_my_trip)
                }
            } else if (words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("troubleshoot", "trouble") }
            ) {
                commonNavigation(R.id.nav_troubleshoot)
            }
            else if (words.any { it in listOf("navigate") } &&
                words.any { it in listOf("places","place") }
            ) {
                // Only navigate is accepted here, so "go to places" skips this branch and ends up
                // in checkOtherProcess.
                commonNavigation(R.id.nav_places_new)
            }
            else if (words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("rewards", "reward") }
            ) {
                commonNavigation(R.id.nav_reward)
            }
            else if (words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("schedules", "schedule") }
            ) {
                commonNavigation(R.id.nav_schedule)
            }
            else if (words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("alerts", "events", "alert","event") }
            ) {
                commonNavigation(R.id.nav_alerts)
            }
            else if (words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("dashboard") }
            ) {
                commonNavigation(R.id.action_nav_dashboard)
            }
            else if (words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("support") }
            ) {
                commonNavigation(R.id.action_support)
            }
            else if (words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("transaction","transactions") }
            ) {
                commonNavigation(R.id.walletTransactionFragment)
            }
            else if (words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("planner","plan","planar") } &&
                words.any { it in listOf("trip","trips") }
            ) {
                // All three groups must match. For example, "navigate to trip planner" matches,
                // while "go to planner" does not.
                commonNavigation(R.id.action_trip)
            }
            else if (words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("ai","zig") } &&
                words.any { it in listOf("assistant") }
            ) {
                // Needs a go/navigate word, ai or zig, and assistant together.
                commonNavigation(R.id.zigAiAssistantFragment)
            }
            else if (words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("wallet") }
            ) {
                commonNavigation(R.id.nav_wallet)
            }
            else if (words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("profile","setting","settings") }
            ) {
                commonNavigation(R.id.nav_preference)
            }
            else if (words.any { it in listOf("go", "navigate") } &&
                words.any { it in listOf("orders","order","tickets","ticket") }
            ) {
                // Catches requests like "go to tickets". Phrases with show, navigate or list plus
                // my were already taken by the first branch, and "go" is not a buy verb, so the
                // ticket branch skipped this phrase.
                commonNavigation(R.id.nav_my_ticket)
            }
            else {
                // Anything not recognized as app navigation is interpreted according to the
                // current screen.
                checkOtherProcess(words, voiceText)
            }
        }
    }

    private fun checkOtherProcess(words: List<String>, voiceText: String) {
        // On the suggested-route screen the checks below run in a fixed order and return on the
        // first hit. Any phrase containing back stops at ZIGBack, even "depart now and come back".
        // Phrases that hit none of the checks go on to trip planning.
        if (navController.currentDestination != null && navController.currentDestination?.id == R.id.tripPlannerSuggestedRoute) {
            if (words.any { it in listOf("reload", "refresh","real") }) {
                setCommon("ZIGRefresh")
                return
            }
            if (words.any { it in listOf("best") } && words.any { it in listOf("route") }) {
                setCommon("ZIGBest")
                return
            }
            if (words.any { it in listOf("least") } && words.any { it in listOf("walking") }) {
                setCommon("ZIGLeast")
                return
            }
            if (words.any { it in listOf("fewest") } && words.any { it in listOf("transfer") }) {
                setCommon("ZIGFewestTransfer")
                return
            }
            if (words.any { it in listOf("back") }) {
                setCommon("ZIGBack")
                return
            }
            // Any single word from this list triggers an address swap, so the check matches on one
            // word alone.
            if (words.any { it in listOf("swap","wap","switch","which","switching") }) {
                setCommon("ZIGSwitchAddress")
                return
            }
            if (words.any { it in listOf("depart") } && words.any { it in listOf("now") }) {
                setCommon("ZIGNow")
                return
            }
            if (words.any { it in listOf("save") } && words.any { it in listOf("trip") }) {
                setCommon("ZIGSave")
                return
            }
            // The routing command sent to the view model is ZIGDriving, not ZIGMaps.
            if (words.any { it in listOf("go","show","navigate") } && words.any { it in listOf("maps","navigation","driving","toll","tol","stole") }) {
                setCommon("ZIGDriving")
                return
            }
            if (words.any { it in listOf("go") } && words.any { it in listOf("uber") }) {
                setCommon("ZIGUber")
                return
            }
            if (words.any { it in listOf("go") } && words.any { it in listOf("lift","lyft") }) {
                setCommon("ZIGLyft")
                return
            }
            if (words.any { it in listOf("arrive") } && words.any { it in listOf("at") }) {
                setCommon("ZIGArrive")
                return
            }
            if (words.any { it in listOf("depart") } && words.any { it in listOf("at") }) {
                setCommon("ZIGDepart")
                return
            }
            // A phrase naming a selection skips the trip planner altogether and resets the
            // assistant through skipInputs.
            if (words.any { it in listOf("select",
                    "option",
                    "choice") }) {
                skipInputs()
                return
            }
            // openAPIStartTime is stamped just before the hand-off so that the planner's timing
            // starts here.
            openAPIStartTime = System.currentTimeMillis()
            tripPlannerFlow(voiceText)
        }
        else if (navController.currentDestination != null && navController.currentDestination?.id == R.id.action_zigSelectedVenue) {
            // On the selected-venue screen the text is normalized and searched for ticket. A
            // non-null index selects that ticket in the shared view model, and a null result falls
            // back to trip planning.
            val newVoiceText = TextProcessingUtils.processText(voiceText)
            val index = TextProcessingUtils.findKeywordWithIndex(newVoiceText, listOf("ticket"),20)
            if (index != null) {
                myLog("zigai", "Ticket match at index: $index")
                aiSharedViewModel.selectTicket(index)
            } else {

                openAPIStartTime = System.currentTimeMillis()
                tripPlannerFlow(voiceText)
            }
        }else {
            openAPIStartTime = System.currentTimeMillis()
            tripPlannerFlow(voiceText)
        }
    }

    /**
     * Hides the assistant overlay and navigates first, then reads the label of the destination it
     * just reached to name the page in the analytics record.
     */
    private fun commonNavigation(destinationId: Int) {
        binding.appBarMain.contentMain.assistantActivity.setAnimation("listening_ai.json")
        binding.appBarMain.contentMain.assistantActivityText.text = context.getString(R.string.listening)
        binding.appBarMain.contentMain.assistantActivityLayout.visibility = View.GONE

        navigationHandler.navigateTo(navController, destinationId)
        var pageLabel = "Default Label" // Default value if no label is found

        try {

            // The label is read after navigateTo, so it describes the new destination only if the
            // navigation has already taken effect.
            val label = navController.currentDestination?.label

            // Check if label is not null
            if (label != null) {
                // Check if label is a digit and is valid
                val resourceId = label.toString().toIntOrNull()
                // A label made only of digits is treated as a string resource id, while any other
                // label is used as is. For example, "Wallet" gives null from toIntOrNull and stays
                // "Wallet". If getString throws, the catch leaves pageLabel as "Default Label".
                pageLabel = if (resourceId != null && resourceId != 0) {
                    myLog("textLabel", "get Label  ${context.getString(resourceId)}")
                    context.getString(resourceId)  // Get the resource string
                } else {
                    // If resourceId is invalid, use the label directly
                    myLog("textLabel", "get Label else")
                    label.toString()
                }
            } else {
                myLog("textLabel", "get Label else \"Default Label\" ")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            myLog("textLabel", "Error  $Unit")
        }


        myLog("textLabel", "pageLabel  $pageLabel")



        aiProcessEndTime = System.currentTimeMillis()
        // Elapsed seconds in milliseconds divided by 1000.0. A start of 1000 and an end of 3450
        // give 2.45. Either timestamp being null throws NullPointerException here.
        val responseTimeLimiaAPI =
            ((aiProcessEndTime!! - aiProcessStartTime!!) / 1000.0)
        val formatResponseTimeLima =
            String.format("%.2f", responseTimeLimiaAPI)
        aiSharedViewModel.updateField("overallResponseTime", formatResponseTimeLima)
        aiSharedViewModel.updateField("predictedCategory", "App Navigation - Desination- >$pageLabel")
        aiSharedViewModel.updateField("status", "Pass")
        // Requires the context to implement AnalyticsLogger; any other context throws
        // ClassCastException when the cast runs.
        analyticsManager.sendAnalytical(context as AnalyticsLogger)
    }



    // Hands the recognized text to the trip planner unless the user closed the assistant
    private fun tripPlannerFlow(voiceText: String) {
        // When userClosedAI is set, the text is discarded and the global process is reset instead
        // of running planning.
        if (userClosedAI) {
            resetGlobalAIProcess()
        } else {
            Log.d("zigai", "Z9 - Trip Plan Flow")
            Log.d("zigai", "Recognized text: $voiceText")
            // aiGlobalProcessing is called before extractInformation receives the text; both are
            // callbacks supplied by the owner.
            aiGlobalProcessing()
            extractInformation(voiceText)
        }
    }

    /**
     * Records the same elapsed-time field as the other handlers, marks the entry as passed with a
     * Skip Inputs message, then resets the whole global AI process instead of only hiding the
     * overlay.
     */
    private fun skipInputs() {
        aiProcessEndTime = System.currentTimeMillis()
        val responseTimeLimiaAPI =
            ((aiProcessEndTime!! - aiProcessStartTime!!) / 1000.0)
        val formatResponseTimeLima =
            String.format("%.2f", responseTimeLimiaAPI)
        aiSharedViewModel.updateField("overallResponseTime", formatResponseTimeLima)
        aiSharedViewModel.updateField("failureMessage", "Skip Inputs")
        aiSharedViewModel.updateField("status", "Pass")
        analyticsManager.sendAnalytical(context as AnalyticsLogger)
        resetGlobalAIProcess()
        myLog("zigai001", "skipping inputs")
    }

    /**
     * Records the analytics entry with the task name in the category, hides the overlay, then
     * sends the task to the matching view-model setter. Each setter receives the same string it is
     * keyed on.
     */
    private fun setCommon(task: String) {
        aiProcessEndTime = System.currentTimeMillis()
        val responseTimeLimiaAPI =
            ((aiProcessEndTime!! - aiProcessStartTime!!) / 1000.0)
        val formatResponseTimeLima =
            String.format("%.2f", responseTimeLimiaAPI)
        aiSharedViewModel.updateField("overallResponseTime", formatResponseTimeLima)
        aiSharedViewModel.updateField("predictedCategory", "Suggested Route Functionalities - $task")
        aiSharedViewModel.updateField("status", "Pass")
        analyticsManager.sendAnalytical(context as AnalyticsLogger)
        binding.appBarMain.contentMain.assistantActivity.setAnimation("listening_ai.json")
        binding.appBarMain.contentMain.assistantActivityText.text = context.getString(R.string.listening)
        binding.appBarMain.contentMain.assistantActivityLayout.visibility = View.GONE
        myLog("zigai", "Set Common Running")

        // A task string with no matching branch only records analytics and hides the overlay; no
        // view-model command is sent.
        when (task) {
            "ZIGRefresh" -> aiSharedViewModel.setRefreshData("ZIGRefresh")
            "ZIGSave" -> aiSharedViewModel.setSave("ZIGSave")
            "ZIGMaps" -> aiSharedViewModel.setMaps("ZIGMaps")
            "ZIGUber" -> aiSharedViewModel.setUber("ZIGUber")
            "ZIGLyft" -> aiSharedViewModel.setLyft("ZIGLyft")
            "ZIGTransit" -> aiSharedViewModel.setTransit("ZIGTransit")
            "ZIGBest" -> aiSharedViewModel.setBest("ZIGBest")
            "ZIGLeast" -> aiSharedViewModel.setLeast("ZIGLeast")
            "ZIGFewestTransfer" -> aiSharedViewModel.setFewestTrasnfers("ZIGFewestTransfer")
            "ZIGBack" -> aiSharedViewModel.setBack("ZIGBack")
            "ZIGSwitchAddress" -> aiSharedViewModel.setSwitch("ZIGSwitchAddress")
            "ZIGNow" -> aiSharedViewModel.setNow("ZIGNow")
            "ZIGArrive" -> aiSharedViewModel.setArrive("ZIGArrive")
            "ZIGDepart" -> aiSharedViewModel.setDepart("ZIGDepart")
            "ZIGDriving" -> aiSharedViewModel.setDriving("ZIGDriving")
        }
    }

    /**
     * On the suggested-route screen, tolldialogStatus decides between calling buyTicket directly
     * and opening the tickets sheet. Elsewhere it makes the same buyTicketNew choice as
     * dataProcessing.
     */
    private fun ticketProcess(words: List<String>) {
        if (navController.currentDestination != null && navController.currentDestination?.id == R.id.tripPlannerSuggestedRoute) {
            if (tolldialogStatus) {
                buyTicket(3.0)
            } else {
                resetAIProcess()
                navigationHandler.showBottomSheetFragment("tickets", supportFragmentManager)
            }
            Log.d("aiAnalytical", "**************  BUY TICKET CALLED*********************")

        } else {
            if (buyTicketNew) {
                resetAIProcess()
                navigationHandler.showBottomSheetFragment("tickets", supportFragmentManager)
            } else {
                ticketNavigateMain(R.id.action_zigSelectedVenue)
            }
        }
    }

    /**
     * Hides both the assistant layout and its loader but leaves the global process alone; callers
     * that also need the global reset use resetGlobalAIProcess. The status text is set as a
     * literal here, while the other handlers use the listening resource.
     */
    private fun resetAIProcess() {
        binding.appBarMain.contentMain.assistantActivity.setAnimation("listening_ai.json")
        binding.appBarMain.contentMain.assistantActivityText.text = "Listening..."
        binding.appBarMain.contentMain.assistantActivityLayout.visibility = View.GONE
        binding.appBarMain.contentMain.assistantActivityLoaderLayout.visibility = View.GONE
    }
}
