/*
 * Shows event cards in a RecyclerView, diffed by EventsAdapterCallback, binding each EventInfo to
 * name, image, location and date. Buy Ticket opens the event link itself, while map and share taps
 * go out through onItemClick with an action string. updateAll submits a list and then signals the
 * empty case.
 */
package mobility.lima.com.ticketMasterNew

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import mobility.lima.com.R
import mobility.lima.com.databinding.BottomsheetTollDesignBinding
import mobility.lima.com.smartAI.view.viewmodels.EventInfo
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.openInCustomTabsNew

class EventsAdapter :
    ListAdapter<EventInfo, EventsAdapter.ViewHolder>(EventsAdapterCallback) {
    /**
     * Set on each onCreateViewHolder from the parent, and read later when a Buy Ticket button is
     * tapped.
     */
    private lateinit var context: Context

    private var onItemCountZero: (() -> Unit)? = null

    var onItemClick: ((EventInfo, BottomsheetTollDesignBinding, String, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = BottomsheetTollDesignBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: BottomsheetTollDesignBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EventInfo) {
            binding.eventName.text = item.eventName
            binding.descriptionBuyTicket.setOnClickListener {
                val eventNameUrl = item.eventNameUrl
                openInCustomTabsNew(eventNameUrl, context, binding.descriptionBuyTicket, "Buy Ticket")
            }
            binding.descriptionMapIt.setOnClickListener {
                myLog("ticketMaster", "gv Navigating to mapIt")
                // adapterPosition is read at tap time, not bind time, so it reflects later moves
                // and can be RecyclerView.NO_POSITION while the row is being removed.
                onItemClick?.invoke(item, binding, "mapping", adapterPosition)
            }
            binding.descriptionShare.setOnClickListener {
                onItemClick?.invoke(item, binding, "share", adapterPosition)
            }

            val url = item.eventUrl
            val imageView = binding.eventImage
            val imageLoader = Coil.imageLoader(imageView.context)
            // The same drawable shows while loading and on failure, so a failing URL still leaves
            // the logo in place.
            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .apply {
                    crossfade(true)
                    placeholder(R.drawable.ailogo_new) // Optional placeholder
                    error(R.drawable.ailogo_new) // Optional error placeholder
                }
                .build()
            imageLoader.enqueue(request)
            // An event with no location shows none.
            binding.eventLocation.text = item.eventLocation.firstOrNull()
            binding.eventDate.text = item.eventDate
        }
    }

    fun updateAll(newList: List<EventInfo>) {
        // The copy hands ListAdapter a list of its own, so later changes to newList do not alter
        // the submitted one.
        submitList(newList.toMutableList())
        // Uses the size passed in rather than currentList, since submitList can diff in the
        // background and currentList may not yet hold the new items.
        checkEmptyState(newList.size) // Check if the list is empty
    }

    private fun checkEmptyState(updatedListSize: Int) {
        if (updatedListSize == 0) {
            onItemCountZero?.invoke()
        }
    }
}
