/*
 * Sets up the assistant's suggestion list inside the bottom sheet and handles taps on its items.
 * setBottomRecycler builds the adapter and a vertical LinearLayoutManager, then attaches a click
 * handler. On a tap, the handler stops speech and hides the how-to-use sheet, then copies the
 * item's description into the shared input and the search field. It then tags the trip plan type,
 * records a start time and, after a delay, sends the description to the assistant view model.
 * updateBottomSheet only replaces the adapter's data, so setBottomRecycler must run before it.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.smartAI.api.model.ZigAiAssistantDataClass
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.view.adapters.ZigAiAssistantRecyclerViewAdapter
import mobility.lima.com.smartAI.view.fragments.aiProcessStartTime
import mobility.lima.com.smartAI.view.viewmodels.AIAssistantViewModel
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.input
import mobility.lima.com.utils.myLog

class BottomRecyclerManager(
    private val binding: FragmentZigAiAssistantBinding,
    private val bottomSheetHowToUseManager: BottomSheetHowToUseManager,
    private val logger: AILogUtils,
    private val aiSharedViewModel: AISharedViewModel,
    private val viewModelZigAiAssistant: AIAssistantViewModel
) {

    /**
     * Assigned only in setBottomRecycler; calling updateBottomSheet earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterBottomSheet: ZigAiAssistantRecyclerViewAdapter

    fun setBottomRecycler() {
        val bottomSheetRecycler = binding.bottomSheetRecycler
        adapterBottomSheet = ZigAiAssistantRecyclerViewAdapter()
        bottomSheetRecycler.layoutManager = LinearLayoutManager(bottomSheetRecycler.context)

        // Only the clicked item is used; the other three arguments are ignored. Each tap launches
        // its own coroutine on Dispatchers.Main, so every view call below runs on the UI thread.
        adapterBottomSheet.onItemClick = { item, _, _, _ ->
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    logger.aiLog("ZigAI", "onclick recycler")
                    AIStopTextToSpeech()
                    bottomSheetHowToUseManager.closeBottomSheet()
                    // Each step has its own try, so a failure in setting input still lets the search
                    // field be filled.
                    try {
                        input = item.descriptionAiAssistant
                    } catch (e: Exception) {
                        myLog("ZigAI", "api catch ${e.message}")
                    }
                    try {
                        binding.searchZigAiText.setText(item.descriptionAiAssistant)
                    } catch (e: Exception) {
                        myLog("ZigAI", "api catch ${e.message}")
                    }
                } finally {
                    // This is in finally, so the trip type, timer and delayed query still run even
                    // if stopping speech or closing the sheet throws.
                    try {
                        aiSharedViewModel.updateField("tripPlanType", "Trip Suggestions")
                        // Sets the shared top-level aiProcessStartTime to the wall-clock millis at
                        // the moment the query is scheduled.
                        aiProcessStartTime = System.currentTimeMillis()
                        try {
                            // View.getHandler is null when the recycler is not attached;
                            // postDelayed then throws, and the inner catch logs it.
                            val handler = bottomSheetRecycler.handler
                            val runnable = Runnable {
                                viewModelZigAiAssistant.updateText(item.descriptionAiAssistant)
                            }
                            // Stored in the shared bibo runnable before posting, so the same
                            // Runnable object is both stored and queued.
                            mobility.lima.com.bibo.runnable = runnable
                            // updateText runs 500 ms later on the view's handler thread, outside
                            // this coroutine.
                            handler.postDelayed(runnable, 500)
                        } catch (e: Exception) {
                            myLog("ZigAI", "api catch ${e.message}")
                        }
                    } catch (e: Exception) {
                        myLog("ZigAI", "api catch ${e.message}")
                    }
                }
            }
        }

        // Tells RecyclerView that adapter content changes do not alter the list's own size.
        bottomSheetRecycler.setHasFixedSize(true)
        bottomSheetRecycler.adapter = adapterBottomSheet
    }

    /**
     * Hands the whole response to the adapter's updateAll; an empty list is passed through
     * unchanged.
     */
    fun updateBottomSheet(response: List<ZigAiAssistantDataClass>) {
        adapterBottomSheet.updateAll(response)
    }
}
