/*
 * Shows a mixed list of chat-bot items in a RecyclerView, choosing a card or ticket layout by each
 * item's runtime class. getItemViewType maps that class to a ViewTypeCard ordinal,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item back. Data
 * enters only through updateAll, which diffs old against new before swapping lists. Taps leave
 * through the two listeners given to the constructor.
 */
package mobility.lima.com.smartAI.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import mobility.lima.com.R
import mobility.lima.com.databinding.ChatBotTicketBinding
import mobility.lima.com.databinding.ChatMessageCardBinding
import mobility.lima.com.smartAI.api.model.ChatBotInnerCardListData
import mobility.lima.com.smartAI.api.model.ChatBotInnerTicketListData
import mobility.lima.com.smartAI.api.model.InnerAIChatBotDataClass
import mobility.lima.com.utils.myLog

class ChatBotCardListAdapter(
    private val onViewTicketClickListener: OnViewTicketClickListener,
    private val onInnerAvailableTicketsListener: OnInnerAvailableTicketsListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by updateAll and never edited in place.
     */
    private var items: List<InnerAIChatBotDataClass> = emptyList()
    /**
     * Set from the parent on each onCreateViewHolder call to obtain the layout inflater.
     */
    private lateinit var context: Context
    /**
     * Invoked by updateAll when the new list is empty, before the diff is dispatched.
     */
    var onItemCountZero: (() -> Unit)? = null

    interface OnViewTicketClickListener {
        fun onItemClick(clientId: Int)
    }

    interface OnInnerAvailableTicketsListener {
        fun onItemClick(fareId: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            // Ordinals must match getItemViewType; an unknown item yields -1, reaches the else
            // branch and throws.
            ViewTypeCard.CardList.ordinal -> {
                val binding = ChatMessageCardBinding.inflate(LayoutInflater.from(context), parent, false)
                CardListViewHolder(binding)
            }

            ViewTypeCard.TicketList.ordinal -> {
                val binding = ChatBotTicketBinding.inflate(LayoutInflater.from(context), parent, false)
                TicketListViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The holder was created for this position's item class, so each cast matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is CardListViewHolder -> holder.bind(item as ChatBotInnerCardListData)

            is TicketListViewHolder -> holder.bind(item as ChatBotInnerTicketListData)

        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ChatBotInnerCardListData -> ViewTypeCard.CardList.ordinal

            is ChatBotInnerTicketListData -> ViewTypeCard.TicketList.ordinal

            else -> -1
        }
    }

    fun updateAll(newList: List<InnerAIChatBotDataClass>) {
        myLog("chatbot", "update all running")
        myLog("chatbot", newList.size.toString())

        // The callback takes the current list as the old side, so the diff must run before items
        // is reassigned.
        val diffCallback = RecyclerViewItemCallbackCardList(items, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items = newList

        newList.size.also {
            checkEmptyState(
                it
            )
        }
        // Dispatched after items is replaced, so getItemCount already reports the new size when
        // RecyclerView reacts.
        diffResult.dispatchUpdatesTo(this)
    }

    private fun checkEmptyState(updatedListSize: Int) {
        if (updatedListSize == 0) {
            onItemCountZero?.invoke()
        }
    }

    inner class CardListViewHolder(private val binding: ChatMessageCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChatBotInnerCardListData) {
            // Only the first card is shown; an empty list leaves a recycled holder showing its
            // earlier content.
            val data = item.cards.firstOrNull() ?: return
            binding.clientName.text = data.title
            binding.clientLocation.text = data.description
            // The bot logo stands in while loading and on failure.
            binding.clientImage.load(data.imageUrl) {
                crossfade(true)
                placeholder(R.drawable.ailogo_new)
                error(R.drawable.ailogo_new)
            }
            binding.viewTickets.setOnClickListener {
                onViewTicketClickListener.onItemClick(data.clientId)

            }
        }
    }

    inner class TicketListViewHolder(private val binding: ChatBotTicketBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChatBotInnerTicketListData) {
            // Only the first ticket is shown; with none, a recycled view keeps its earlier
            // content.
            val data = item.tickets.firstOrNull() ?: return

            binding.clientProductName.text = data.farename
            // Rendered as a dollar sign, a space, then the amount's string form.
            binding.productPrice.text = "$ ${data.fareAmount}"
            binding.productDescriptionMisc.text = data.productMiscDescription
            binding.clientProductName.text = data.farename
            binding.productDescription.text = data.productDescription
            binding.productLogo.load(data.productImageURL) {
                crossfade(true)
                placeholder(R.drawable.ailogo_new)
                error(R.drawable.ailogo_new)
            }
            binding.productCardView.setOnClickListener {
                onInnerAvailableTicketsListener.onItemClick(data.fareId)

            }
        }
    }
}
