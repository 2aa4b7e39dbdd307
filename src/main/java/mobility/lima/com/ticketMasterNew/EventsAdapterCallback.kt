package mobility.lima.com.ticketMasterNew

import androidx.recyclerview.widget.DiffUtil
import mobility.lima.com.smartAI.view.viewmodels.EventInfo

/**
 * An event is the same row when its URL is; its contents are the same when every field is.
 */
object EventsAdapterCallback : DiffUtil.ItemCallback<EventInfo>() {
    override fun areItemsTheSame(oldItem: EventInfo, newItem: EventInfo) = oldItem.eventUrl == newItem.eventUrl

    override fun areContentsTheSame(oldItem: EventInfo, newItem: EventInfo) = oldItem == newItem
}
