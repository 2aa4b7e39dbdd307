package mobility.lima.com.smartAI.view.fragments

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.ai.view.viewmodels.SmartAIViewModel
import mobility.lima.com.api.rootUrlAnalytical
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

/*
 * What the assistant's screens call on MainActivity and this source's MainActivity does not hold.
 * These belong in MainActivity; until they move there, they stand here. A member of the same name in MainActivity takes
 * precedence over these.
 */

/** Continuous voice interaction (MainActivity's overlay and Silero recorder): runs only while continuousInteract is true, which nothing in this source sets. */
fun MainActivity.showCviStart() {}
fun MainActivity.hideCviStart() {}
fun MainActivity.showCviRipple() {}
fun MainActivity.hideCviRipple() {}
fun MainActivity.hideCviLoader() {}
fun MainActivity.sileroReinitialize() {}
fun MainActivity.sileroRecording() {}
fun MainActivity.sileroStop() {}

/** The drawer's ticket item: signed in, it opens My tickets; otherwise the sign-in screen. */
fun MainActivity.ticketNavigation() {
    binding.navView.menu.performIdentifierAction(R.id.menu_ticket, 0)
}

/** Sends the assistant's log (the aiLog* values the screens set) to the analytics backend. */
fun sendZigAILog(activity: FragmentActivity, sp: SharedPreference) {
    val smartAIViewModel = ViewModelProvider(activity)[SmartAIViewModel::class.java]
    val aiSharedViewModel = ViewModelProvider(activity)[AISharedViewModel::class.java]
    val body = smartAIViewModel.callZigAIAnalyticalBuildUP(aiSharedViewModel, sp, activity.applicationContext)
    smartAIViewModel.zigAIDataLog(rootUrlAnalytical, "api/AnalyticsDataReport/ZigAILog", body,
        { myLog("CheckZigAIFlow", "AI Analytical --> logged $it") },
        { myLog("CheckZigAIFlow", "AI Analytical --> failed $it") })
}
