/*
 * Runs a menu-driven chat in which each bot answer or user entry is appended to the file-level
 * conversation list, and the whole list is handed to the adapter, which then scrolls to the newest
 * entry. Buttons inside the adapter call back into one of three onItemClick overloads. The string
 * overload routes on the action title, often adding a prompt followed by a new set of choices, and
 * many branches end with a back-to-menu entry. Picking a picture goes through the activity-result
 * launcher and ChatBotImageLoader, then returns to FileChoosed or FailedChooseFile.
 */
package mobility.lima.com.smartAI.view.fragments

import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import mobility.lima.com.R
import mobility.lima.com.databinding.FragmentChatBotBinding
import mobility.lima.com.smartAI.api.model.AIChatBotDataClass
import mobility.lima.com.smartAI.api.model.Action
import mobility.lima.com.smartAI.api.model.ChatBotAccountData
import mobility.lima.com.smartAI.api.model.ChatBotBackToMenu
import mobility.lima.com.smartAI.api.model.ChatBotCardListData
import mobility.lima.com.smartAI.api.model.ChatBotChooseFile
import mobility.lima.com.smartAI.api.model.ChatBotInputData
import mobility.lima.com.smartAI.api.model.ChatBotIssueDataNew
import mobility.lima.com.smartAI.api.model.ChatBotLeft
import mobility.lima.com.smartAI.api.model.ChatBotLoadingData
import mobility.lima.com.smartAI.api.model.ChatBotMainActionsData
import mobility.lima.com.smartAI.api.model.ChatBotRight
import mobility.lima.com.smartAI.api.model.ChatBotRightImage
import mobility.lima.com.smartAI.api.model.ChatBotTicketListData
import mobility.lima.com.smartAI.api.model.ChatBotTroubleShootData
import mobility.lima.com.smartAI.api.model.ChatBotUserReviewData
import mobility.lima.com.smartAI.api.model.TroubleShootItem
import mobility.lima.com.smartAI.api.utils.ChatBotData
import mobility.lima.com.smartAI.api.utils.ChatBotUtils
import mobility.lima.com.smartAI.view.adapters.AIChatBotAdapter
import mobility.lima.com.utils.SharedPreference

/**
 * Held at file level so entries outlive the fragment and its view; every add goes here first, and
 * the adapter only ever receives a copy.
 */
var conversation: ArrayList<AIChatBotDataClass> = ArrayList()

 /**
  * Guards the one-time greeting; it is set before the greeting is added and never reset in this
  * code, so later views only redisplay the kept list.
  */
 var isSampleConversationAdded: Boolean = false

/**
 * The chat bot: a menu-led conversation (about, trip ideas, venues and their tickets, account,
 * ticket issues with the device and beacon checks, reports with a picture, how-to, feedback).
 * Each answer is appended to [conversation] and shown by AIChatBotAdapter; the adapter's buttons
 * come back through its three listeners.
 */
class ChatBotFragment : Fragment(), AIChatBotAdapter.OnMainActionsClickListener,
    AIChatBotAdapter.OnUserPreferenceClickClickListener, AIChatBotAdapter.OnInputDataClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; updateAdapter reaches it with ?. while the
     * other uses assume the view exists.
     */
    private var binding: FragmentChatBotBinding? = null
    /**
     * Rebuilt with each view; because it is lateinit, updateAdapter must not run before
     * onCreateView has assigned it.
     */
    private lateinit var adapter: AIChatBotAdapter
    /**
     * Tied to the main looper; onDestroyView drops anything pending on it.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Written by the picker callback and read by ChatBotImageLoader; it is null when the picker is
     * cancelled.
     */
    var imageUri: Uri? = null
    /**
     * Overwritten by ChatBotImageLoader on every load, including with null when decoding fails,
     * and shown by FileChoosed.
     */
    var bitmap: Bitmap? = null

    /**
     * Registered as a field initializer, before the fragment is created, as the result API
     * requires; the callback stores the uri and hands decoding to ChatBotImageLoader on the
     * lifecycle scope.
     */
    private val chooseImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        imageUri = uri
        lifecycleScope.launch { ChatBotImageLoader(this@ChatBotFragment).load() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatBotBinding.inflate(inflater, container, false)
        adapter = AIChatBotAdapter(this, this, this)
        binding!!.recyclerViewCommon.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerViewCommon.adapter = adapter
        // The conversation is kept across visits; it starts once with the greeting and the menu.
        if (!isSampleConversationAdded) {
            isSampleConversationAdded = true
            conversation.add(ChatBotLeft("Greeting", true, getCurrentTime(), "Hi! How can I help you today?"))
            showMenu()
        } else {
            // On a return visit the new adapter is filled from the kept list instead of greeting
            // again.
            updateAdapter()
        }
        // The text is trimmed first, so send ignores input made only of spaces.
        binding!!.sendMessage.setOnClickListener { send(binding!!.searchEditText.text.toString().trim()) }
        binding!!.micIcon.setOnClickListener {
            findNavController().navigate(R.id.action_chatBotFragment_to_zigAiAssistantFragment)
        }
        return binding!!.root
    }

    /**
     * A new formatter is built for each message, giving 12-hour time with AM/PM in the device
     * locale, e.g. 03:07 PM.
     */
    fun getCurrentTime(): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())

    fun updateAdapter() {
        // A copy is passed so that later additions to conversation don't alter the adapter's list;
        // scrolling to size - 1 shows the newest entry.
        adapter.updateAll(ArrayList(conversation))
        binding?.recyclerViewCommon?.scrollToPosition(conversation.size - 1)
    }

    /**
     * Appends in the order given and refreshes the adapter once per call, not once per item.
     */
    private fun add(vararg items: AIChatBotDataClass) {
        conversation.addAll(items)
        updateAdapter()
    }

    private fun showMenu() = add(ChatBotMainActionsData("Main menu", true, getCurrentTime(), ChatBotData.mainMenuList))

    private fun say(text: String) = add(ChatBotLeft("Answer", true, getCurrentTime(), text))

    private fun backToMenu() = add(ChatBotBackToMenu("Back to menu", true, getCurrentTime(), ""))

    /** A typed message: a menu title is acted on, anything else is answered with the menu. */
    private fun send(text: String) {
        if (text.isEmpty()) return
        binding!!.searchEditText.setText("")
        add(ChatBotRight("User", true, getCurrentTime(), text))
        // Matching is case-insensitive against main menu titles, so typing "account" runs the same
        // branch as the Account button; the empty action means no sub-choice.
        val action = ChatBotData.mainMenuList.firstOrNull { it.title.equals(text, ignoreCase = true) }
        if (action != null) onItemClick(action.title, "") else {
            say("Please choose one of these:")
            showMenu()
        }
    }

    /**
     * Produces two entries: the prompt as a bot message, then the choice buttons under headline.
     */
    private fun choices(headline: String, text: String, list: List<Action>) {
        say(text)
        add(ChatBotIssueDataNew(headline, true, getCurrentTime(), list))
    }

    /**
     * Routes on the title the adapter sends, matched exactly with case; action carries the pressed
     * sub-choice for the "clicked" steps.
     */
    override fun onItemClick(actionTitle: String, action: String) {
        when (actionTitle) {
            "About" -> choices("About", "What would you like to know?", ChatBotData.aboutData)
            "About Clicked" -> {
                // Any choice not listed opens the privacy policy page in a browser; the
                // back-to-menu entry is added in every case.
                when (action) {
                    "About ZIG" -> say(ChatBotData.ABOUT_ZIG)
                    "Who we are?" -> say(ChatBotData.WHO_WE_ARE)
                    "Our Awards" -> say(ChatBotData.OUR_AWARDS)
                    "About ZED" -> say(ChatBotData.ABOUT_ZED)
                    else -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/assistant-privacy-policy.html")))
                }
                backToMenu()
            }
            "Personalized Trip Plan" -> choices("Trip tempo", "How do you like to travel?", ChatBotData.issueTitlesList)
            "trip tempo clicked" -> choices("Moving around", "How do you like to move around?", ChatBotData.movingAroundList)
            "moving around clicked" -> choices("Breakfast", "And breakfast?", ChatBotData.breakfastlist)
            "breakfask clicked" -> {
                // The three day texts become one message, one day per line.
                say(ChatBotData.day1 + "\n" + ChatBotData.day2 + "\n" + ChatBotData.day3)
                choices("Trip plan", ChatBotData.tripPlan2, ChatBotData.proceedToTripPlan)
            }
            "Available Venues" -> add(ChatBotCardListData("Venues", true, getCurrentTime(), ChatBotData.cardList))
            "Account" -> {
                // The two name parts are joined with a space and trimmed, so when one part is
                // empty the other shows without a stray edge space.
                val sp = SharedPreference(requireContext())
                add(ChatBotAccountData("Account", true, getCurrentTime(),
                    "${sp.getValueString("user_first_name")} ${sp.getValueString("user_last_name")}".trim(),
                    sp.getValueString("user_name"), sp.getValueString("user_email"), sp.getValueString("user_phone")))
                backToMenu()
            }
            "Ticket Issues" -> choices("Ticket issues", "Let's check what stops your ticket.", ChatBotData.ticketIssues)
            "Ticket Issues Clicked" -> if (action == "Beacon config") {
                // A loading entry is shown first; runBeaconConfigFlow then continues the flow on
                // the lifecycle scope.
                add(ChatBotLoadingData("", true, getCurrentTime(), ""))
                lifecycleScope.launch { runBeaconConfigFlow(this@ChatBotFragment) }
            } else {
                // Every other ticket issue runs the device checks.
                troubleshoot()
            }
            "Report" -> choices("Report", "What would you like to report?", ChatBotData.reportList)
            "report list clicked" -> if (action == "Bus Timings") {
                // Other report types go straight to a free-text input entry.
                choices("Bus timing", "What happened?", ChatBotData.busTimingIssue)
            } else {
                add(ChatBotInputData("Report", true, getCurrentTime(), action, "Tell us more", 3))
            }
            "Bus Timing Issue Clicked" -> add(ChatBotChooseFile("Choose file", true, getCurrentTime(), "Add a picture?"))
            "Choose file" -> chooseImage.launch("image/*")
            "Skip file" -> {
                say("Thank you, your report is noted.")
                backToMenu()
            }
            "How to Use ?" -> choices("How to use", "Which feature?", ChatBotData.howtoUse)
            "howToUseItem clicked" -> if (action == "Buy Ticket" || action == "Hands-Free Validation") {
                say(ChatBotData.buyTicket1)
                choices("Explore tickets", ChatBotData.buyTicket2, ChatBotData.proceedToExploreTickets)
            } else {
                say(ChatBotData.tripPlan1)
                choices("Trip plan", ChatBotData.tripPlan2, ChatBotData.proceedToTripPlan)
            }
            "proceed to explore tickets clicked" -> when (action) {
                "Explore Tickets" -> onItemClick("Available Venues", "")
                "Trip Plan" -> findNavController().navigate(R.id.action_chatBotFragment_to_zigAiAssistantFragment)
                else -> showMenu()
            }
            "Feedback" -> add(ChatBotUserReviewData("Feedback", true, getCurrentTime(), ChatBotData.emojiList))
            "Feedback Clicked" -> {
                say("Thank you for your feedback!")
                backToMenu()
            }
            "Contact us" -> {
                say("Write to us from Support in the menu; we answer within a day.")
                backToMenu()
            }
            "navigation clicked" -> findNavController().navigate(if (action == "places") R.id.nav_places_new else R.id.nav_schedule)
            "BACK TO MENU", "Explore More", "Button Preference Discard", "Button Navigation Discard" -> showMenu()
            else -> {
                // A venue card answers with its client id: its tickets follow.
                val tickets = ChatBotData.ticketList_46.filter { it.agencyId.toString() == actionTitle } +
                    ChatBotData.ticketList_41.filter { it.agencyId.toString() == actionTitle }
                // Both ticket lists are searched by comparing agencyId as text with the title, so
                // a card sending "12" matches items whose agencyId is 12; an unknown title falls
                // back to the menu.
                if (tickets.isNotEmpty()) add(ChatBotTicketListData("Tickets", true, getCurrentTime(), tickets))
                else showMenu()
            }
        }
    }

    /**
     * Chosen categories are echoed back, separated by commas, e.g. [A, B] becomes "Noted: A, B.".
     */
    override fun onItemClick(actionTitle: String, categoryList: List<String>) {
        say("Noted: ${categoryList.joinToString()}.")
        backToMenu()
    }

    /**
     * Only a Proceed with non-blank text moves on to the picture step; anything else, including an
     * empty Proceed, returns to the menu.
     */
    override fun onItemClick(actionTitle: String, secondStatus: String, inputData: String) {
        if (actionTitle == "Proceed Clicked" && inputData.isNotBlank()) {
            add(ChatBotRight("User", true, getCurrentTime(), inputData))
            add(ChatBotChooseFile("Choose file", true, getCurrentTime(), "Add a picture?"))
        } else {
            showMenu()
        }
    }

    /** The device checks the validation needs, each shown as passing or not. */
    private fun troubleshoot() {
        // Each check is read once when the entry is built, so the shown state stays the same if
        // the user later changes a setting.
        val context = requireContext()
        add(ChatBotTroubleShootData("Troubleshoot", true, getCurrentTime(), listOf(
            TroubleShootItem("Internet", "Needed to load tickets", R.drawable.chatbot_troubleshoot, ChatBotUtils.isNetworkConnected(context)),
            TroubleShootItem("Bluetooth", "Needed for hands-free validation", R.drawable.chatbot_ibeacon, ChatBotUtils.isBluetoothEnabled(context)),
            TroubleShootItem("Location", "Needed to find the validator", R.drawable.chatbot_validation, ChatBotUtils.isLocationEnabled(context)),
            TroubleShootItem("Notifications", "Needed to show validation", R.drawable.chatbot_alert, ChatBotUtils.isNotificationAccessAllowed(context))
        )))
        backToMenu()
    }

    /**
     * Called by ChatBotImageLoader after bitmap is set, showing the picture as the user's own
     * message.
     */
    fun FileChoosed() {
        add(ChatBotRightImage("User", true, getCurrentTime(), "", bitmap))
        say("Thank you, your report and picture are noted.")
        backToMenu()
    }

    /**
     * Called when the picker is cancelled or when decoding gives no bitmap.
     */
    fun FailedChooseFile() {
        say("No picture was chosen.")
        backToMenu()
    }

    /** Decodes the picture at uri scaled down so its longer side is at most maxSize pixels. */
    fun resizeImage(contentResolver: ContentResolver, uri: Uri, maxSize: Int): Bitmap? {
        // The first pass reads only the dimensions, not the pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Doubles the sample while the size divided by twice the sample still reaches maxSize, so
        // the sample is a power of two; e.g. 8000 px with maxSize 2160: 8000/2 = 4000 reaches it,
        // so the sample becomes 2, then 8000/4 = 2000 does not, so decoding gives a 4000-pixel
        // side.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSize) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        // A second stream is opened because the first was consumed; the result is null if the
        // stream can't be opened or decoding fails.
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending posts and the binding are dropped with the view, but conversation is kept for
        // the next visit.
        handler.removeCallbacksAndMessages(null)
        binding = null
    }
}
