/*
 * Wires the assistant's horizontal row of help suggestions so that tapping one submits its text as
 * a new query. setHelpRecycler builds the adapter, layout and click handler once, and
 * updateHelpData later swaps in the suggestion list. A tap fills the shared input and the search
 * box, stops speech, marks the request as a trip suggestion, stamps the start time and hands the
 * text to AIAssistantViewModel.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.smartAI.api.model.ZigAiDataClass
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.view.adapters.ZigAiAdapterRecyclerView
import mobility.lima.com.smartAI.view.fragments.aiProcessStartTime
import mobility.lima.com.smartAI.view.viewmodels.AIAssistantViewModel
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.input

class HelpRecyclerManager(
    private val binding: FragmentZigAiAssistantBinding,
    private val logger: AILogUtils,
    private val aiSharedViewModel: AISharedViewModel,
    private val viewModelZigAiAssistant: AIAssistantViewModel
) {

    /**
     * Assigned only in setHelpRecycler, so updateHelpData before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelpAi: ZigAiAdapterRecyclerView

    fun setHelpRecycler() {
        binding.zigAiHelpRecycler.apply {
            adapterHelpAi = ZigAiAdapterRecyclerView()
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The same text goes to the shared input, the visible search box and the view model.
            // Speech is stopped and the start time is stamped before updateText, so the timing
            // covers the new request.
            adapterHelpAi.onItemClick = { data, _, _, _ ->
                input = data.textAutoAiAddress.toString()
                binding.searchZigAiText.setText(data.textAutoAiAddress.toString())
                AIStopTextToSpeech()
                aiSharedViewModel.updateField("tripPlanType", "Trip Suggestions")
                aiProcessStartTime = System.currentTimeMillis()
                viewModelZigAiAssistant.updateText(data.textAutoAiAddress.toString())
            }
            adapter = adapterHelpAi
            // Fixed size is declared because item changes here never resize the row itself.
            setHasFixedSize(true)
        }

    }

    /**
     * Forwards the list to the adapter, whose updateAll decides how the row refreshes.
     */
    fun updateHelpData(data: ArrayList<ZigAiDataClass>) {
        adapterHelpAi.updateAll(data)
    }
}
