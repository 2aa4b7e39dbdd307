package mobility.lima.com.ai.view.views.aiSuggestions

import androidx.recyclerview.widget.LinearLayoutManager

import mobility.lima.com.databinding.ItemChooseCardBinding
import mobility.lima.com.smartAI.api.model.AIBottomSheetDataClass
import mobility.lima.com.smartAI.view.adapters.AIBoottomSheetAdapter

/**
 * Manages the RecyclerView setup and configuration for AI suggestions.
 * Handles adapter initialization and click listener assignments.
 */
class RecyclerViewManager(
    private val binding: ItemChooseCardBinding,
    private val onItemClickListener: AIBoottomSheetAdapter.OnItemClickListener,
    private val onSavedTripsListener: AIBoottomSheetAdapter.OnSavedTripsClickListener,
    private val onNearbyPlacesListener: AIBoottomSheetAdapter.OnNearbyPlacesClickListener,
    private val onVenuesListener: AIBoottomSheetAdapter.OnVenuesClickListener,
    private val onPaymentsListener: AIBoottomSheetAdapter.OnPaymentClickListener,
    private val onAvailableTicketsListener: AIBoottomSheetAdapter.OnAvailableTicketsListener
) {
    
    /**
     * Set up the RecyclerView with layout manager and adapter.
     * 
     * @param items Optional initial list of items to display
     */
    fun setupRecyclerView(items: List<AIBottomSheetDataClass>? = null) {
        // Each call builds a new layout manager and adapter, dropping whatever the previous
        // adapter held.
        binding.recyclerViewCommon.apply {
            layoutManager = LinearLayoutManager(context)
            // Declares that item changes never resize the RecyclerView itself, so adapter updates
            // skip its relayout.
            setHasFixedSize(true)
            adapter = initializeAdapter().apply {
                // A null list leaves the new adapter empty.
                items?.let { updateAll(it) }
            }
        }
    }
    
    /**
     * Initialize the adapter with all required callbacks.
     * 
     * @return Configured AIBoottomSheetAdapter instance
     */
    private fun initializeAdapter(): AIBoottomSheetAdapter {
        return AIBoottomSheetAdapter(
            onItemClickListener,
            onSavedTripsListener,
            onNearbyPlacesListener,
            onVenuesListener,
            onPaymentsListener,
            onAvailableTicketsListener
        )
    }
}
