/*
 * Drives the chat-bot conversation list. It is a RecyclerView adapter that turns a list of
 * AIChatBotDataClass messages into one row layout per message class, from plain left and right
 * bubbles to button menus, forms, nested card lists, feedback strips and an embedded video page.
 * The host pushes a whole new list through updateAll, which diffs it against the current one.
 * getItemViewType maps each message's class to a ViewTypeChatBot ordinal, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the message back and binds it. Holders
 * are inner classes, so they read the adapter's context, the shared preference selection and the
 * three listener interfaces, which send user actions back out as a label string plus details.
 */
package mobility.lima.com.smartAI.view.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton

import mobility.lima.com.R
import mobility.lima.com.databinding.BeaconConfigDetailsBinding
import mobility.lima.com.databinding.ChatBotLeftChatFeedbackNavigationBinding
import mobility.lima.com.databinding.ChatBotLeftInputFieldBinding
import mobility.lima.com.databinding.ChatBotLoadingBinding
import mobility.lima.com.databinding.ChatBotQuantityBinding
import mobility.lima.com.databinding.ChatBotUserPreferenceBinding
import mobility.lima.com.databinding.ChatBotUserReviewBinding
import mobility.lima.com.databinding.ChatbotBackToMenuBinding
import mobility.lima.com.databinding.ChatbotBeaconConfigItemBinding
import mobility.lima.com.databinding.ChatbotIssueStartNewBinding
import mobility.lima.com.databinding.ChatbotMainActionsBinding
import mobility.lima.com.databinding.ChatbotTroubleshootBinding
import mobility.lima.com.databinding.ChatbotTroubleshootItemBinding
import mobility.lima.com.databinding.ItemChatMessageAccountBinding
import mobility.lima.com.databinding.ItemChatMessageCardBinding
import mobility.lima.com.databinding.ItemChatMessageChooseFileBinding
import mobility.lima.com.databinding.ItemChatMessageCityDropdownBinding
import mobility.lima.com.databinding.ItemChatMessageLeftBinding
import mobility.lima.com.databinding.ItemChatMessageLeftWithFeekbackBinding
import mobility.lima.com.databinding.ItemChatMessageLeftWithProceedBinding
import mobility.lima.com.databinding.ItemChatMessageLeftWithVoiceBinding
import mobility.lima.com.databinding.ItemChatMessageRightBinding
import mobility.lima.com.databinding.ItemChatMessageRightImageBinding
import mobility.lima.com.databinding.ItemChatMessageVideoBinding
import mobility.lima.com.smartAI.api.model.AIChatBotDataClass
import mobility.lima.com.smartAI.api.model.Card
import mobility.lima.com.smartAI.api.model.ChatBotAccountData
import mobility.lima.com.smartAI.api.model.ChatBotBackToMenu
import mobility.lima.com.smartAI.api.model.ChatBotBeaconConfigData
import mobility.lima.com.smartAI.api.model.ChatBotCardListData
import mobility.lima.com.smartAI.api.model.ChatBotChooseFile
import mobility.lima.com.smartAI.api.model.ChatBotCityData
import mobility.lima.com.smartAI.api.model.ChatBotCountData
import mobility.lima.com.smartAI.api.model.ChatBotInnerCardListData
import mobility.lima.com.smartAI.api.model.ChatBotInnerTicketListData
import mobility.lima.com.smartAI.api.model.ChatBotInputData
import mobility.lima.com.smartAI.api.model.ChatBotIssueDataNew
import mobility.lima.com.smartAI.api.model.ChatBotLeft
import mobility.lima.com.smartAI.api.model.ChatBotLeftChatFeedBack
import mobility.lima.com.smartAI.api.model.ChatBotLeftChatFeedBackNavigation
import mobility.lima.com.smartAI.api.model.ChatBotLeftChatVoice
import mobility.lima.com.smartAI.api.model.ChatBotLeftChatWithProceed
import mobility.lima.com.smartAI.api.model.ChatBotLoadingData
import mobility.lima.com.smartAI.api.model.ChatBotMainActionsData
import mobility.lima.com.smartAI.api.model.ChatBotRight
import mobility.lima.com.smartAI.api.model.ChatBotRightImage
import mobility.lima.com.smartAI.api.model.ChatBotTicketListData
import mobility.lima.com.smartAI.api.model.ChatBotTroubleShootData
import mobility.lima.com.smartAI.api.model.ChatBotUserPreferenceData
import mobility.lima.com.smartAI.api.model.ChatBotUserReviewData
import mobility.lima.com.smartAI.api.model.ChatBotYoutubeData
import mobility.lima.com.smartAI.api.model.FareNew
import mobility.lima.com.smartAI.api.utils.ChatBotData
import mobility.lima.com.smartAI.api.utils.ChatBotUtils
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.popItUI

/**
 * Owns the message list and every view holder. The three listeners are how rows report clicks and
 * entries to the host; onMainActionsClickListener is public, unlike the other two.
 */
class AIChatBotAdapter(  val onMainActionsClickListener: OnMainActionsClickListener,private val onUserPreferenceClickClickListener: OnUserPreferenceClickClickListener, private val onInputDataClickListener: OnInputDataClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Current message list. It is reassigned only in updateAll, so the positions used by the bind
     * methods match what DiffUtil last dispatched.
     */
    private var items: List<AIChatBotDataClass> = listOf()
    /**
     * Titles picked in user-preference rows. There is one list for the whole adapter, so every
     * preference row shares and restores the same selection, and nothing here clears it.
     */
    private var userSelectedItems: MutableList<String> = mutableListOf()
    /**
     * Set from the parent in onCreateViewHolder. RecyclerView binds a holder only after creating
     * one, so the lateinit is set before any bind reads it.
     */
    private lateinit var context: Context
    /**
     * Optional callback that checkEmptyState runs when updateAll receives an empty list; it is
     * null unless assigned.
     */
    private var onItemCountZero: (() -> Unit)? = null


    companion object {
        const val STATE_RESUME_WINDOW = "resumeWindow"
        const val STATE_RESUME_POSITION = "resumePosition"
        const val STATE_PLAYER_FULLSCREEN = "playerFullscreen"
        const val STATE_PLAYER_PLAYING = "playerOnPlay"
        const val HLS_STATIC_URL = "https://bitdash-a.akamaihd.net/content/MI201109210084_1/m3u8s/f08e80da-bf1d-4e3d-8899-f0f6155f6efa.m3u8"
    }

    /**
     * Inflates the layout for a view type produced by getItemViewType, so the ordinals must match
     * one to one. CardList and TicketList share the same card binding but get different holders,
     * which lay out the nested list differently.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Captures the context used later by the bind methods; each call overwrites it with the
        // current parent's context.
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)

        // An unrecognized type, including the -1 that getItemViewType returns for an unknown
        // message class, reaches the else branch and throws IllegalArgumentException instead of
        // producing an empty row.
        return when (viewType) {
            ViewTypeChatBot.Left.ordinal -> {
                val binding = ItemChatMessageLeftBinding.inflate(inflater, parent, false)
                LeftViewHolder(binding)
            }
            ViewTypeChatBot.BackToMenu.ordinal -> {
                val binding = ChatbotBackToMenuBinding.inflate(inflater, parent, false)
                BackToMenuViewHolder(binding)
            }
            ViewTypeChatBot.TroubleShoot.ordinal -> {
                val binding = ChatbotTroubleshootBinding.inflate(inflater, parent, false)
                TroubleShootViewHolder(binding)
            }
            ViewTypeChatBot.Right.ordinal -> {
                val binding = ItemChatMessageRightBinding.inflate(inflater, parent, false)
                RightViewHolder(binding)
            }

            ViewTypeChatBot.CardList.ordinal -> {
                val binding = ItemChatMessageCardBinding.inflate(inflater, parent, false)
                CardListViewHolder(binding)
            }
            ViewTypeChatBot.TicketList.ordinal -> {
                val binding = ItemChatMessageCardBinding.inflate(inflater, parent, false)
                TicketListViewHolder(binding)
            }
            ViewTypeChatBot.UserReview.ordinal -> {
                val binding = ChatBotUserReviewBinding.inflate(inflater, parent, false)
                UserReviewViewHolder(binding)
            }
            ViewTypeChatBot.CountData.ordinal -> {
                val binding = ChatBotQuantityBinding.inflate(inflater, parent, false)
                CountViewHolder(binding)
            }
            ViewTypeChatBot.Loading.ordinal -> {
                val binding = ChatBotLoadingBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }
            ViewTypeChatBot.MainActions.ordinal -> {
                val binding = ChatbotMainActionsBinding.inflate(inflater, parent, false)
                MainActionsViewHolder(binding)
            }
            ViewTypeChatBot.LeftFeedback.ordinal -> {
                val binding = ItemChatMessageLeftWithFeekbackBinding.inflate(inflater, parent, false)
                LeftFeedBackViewHolder(binding)
            }
            ViewTypeChatBot.LeftWithVoice.ordinal -> {
                val binding = ItemChatMessageLeftWithVoiceBinding.inflate(inflater, parent, false)
                LeftVoiceViewHolder(binding)
            }
            ViewTypeChatBot.CityData.ordinal -> {
                val binding = ItemChatMessageCityDropdownBinding.inflate(inflater, parent, false)
                CityViewHolder(binding)
            }
            ViewTypeChatBot.UserPreference.ordinal -> {
                val binding = ChatBotUserPreferenceBinding.inflate(inflater, parent, false)
                UserPreferenceViewHolder(binding)
            }
            ViewTypeChatBot.IssueStartNew.ordinal -> {
                val binding = ChatbotIssueStartNewBinding.inflate(inflater, parent, false)
                StartIssueViewHolderNew(binding)
            }
            ViewTypeChatBot.LeftWithProceed.ordinal -> {
                val binding = ItemChatMessageLeftWithProceedBinding.inflate(inflater, parent, false)
                LeftWithProceedViewHolder(binding)
            }
            ViewTypeChatBot.LeftWithFeedBackNavigation.ordinal -> {
                val binding = ChatBotLeftChatFeedbackNavigationBinding.inflate(inflater, parent, false)
                LeftFeedBackNavigationViewHolder(binding)
            }
            ViewTypeChatBot.LeftInputfield.ordinal -> {
                val binding = ChatBotLeftInputFieldBinding.inflate(inflater, parent, false)
                InputFieldViewHolder(binding)
            }
            ViewTypeChatBot.Youtube.ordinal -> {
                val binding = ItemChatMessageVideoBinding.inflate(inflater, parent, false)
                YoutubeViewHolder(binding)
            }
            ViewTypeChatBot.AccountData.ordinal -> {
                val binding = ItemChatMessageAccountBinding.inflate(inflater, parent, false)
                AccountViewHolder(binding)
            }
            ViewTypeChatBot.ChooseFile.ordinal -> {
                val binding = ItemChatMessageChooseFileBinding.inflate(inflater, parent, false)
                ChooseFileHolder(binding)
            }
            ViewTypeChatBot.RightImage.ordinal -> {
                val binding = ItemChatMessageRightImageBinding.inflate(inflater, parent, false)
                RightImageViewHolder(binding)
            }
            ViewTypeChatBot.BeaconConfig.ordinal -> {
                val binding = BeaconConfigDetailsBinding.inflate(inflater, parent, false)
                BeaconConfigViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Dispatches on the holder's type, not the message's. Each branch casts the message at this
     * position, which works only because getItemViewType and onCreateViewHolder pair the same
     * class with the same holder; a mismatch makes the cast throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is LeftViewHolder -> {
                val leftItem = item as ChatBotLeft
                holder.bind(leftItem)
                // animvalue is cleared before animating, so the slide-in plays only on the first
                // bind. When the row is scrolled back or rebound after notifyDataSetChanged, it
                // appears in place. The same pattern repeats in every branch except the two
                // right-side rows.
                if(leftItem.animvalue){
                    leftItem.animvalue =false
                    animateLeft(holder.itemView)
                }
            }
            is BackToMenuViewHolder -> {
                val leftItem = item as ChatBotBackToMenu
                holder.bind(leftItem)
                if(leftItem.animvalue){
                    leftItem.animvalue =false
                    animateLeft(holder.itemView)
                }
            }
            is RightViewHolder -> {
                // User messages, text or image, are bound with no entry animation.
                val rightItem = item as ChatBotRight
                holder.bind(rightItem)
            }
            is RightImageViewHolder -> {
                val rightItem = item as ChatBotRightImage
                holder.bind(rightItem)
            }
            is CardListViewHolder -> {
                val cardListItem = item as ChatBotCardListData
                holder.bind(cardListItem)
                if(cardListItem.animvalue){
                    cardListItem.animvalue =false
                    animateLeft(holder.itemView)
                }

            }
            is TicketListViewHolder -> {
                val cardListItem = item as ChatBotTicketListData
                holder.bind(cardListItem)
                if(cardListItem.animvalue){
                    cardListItem.animvalue =false
                    animateLeft(holder.itemView)
                }
            }
            is UserReviewViewHolder -> {
                val UserReviewItem = item as ChatBotUserReviewData
                holder.bind(UserReviewItem)
                if(UserReviewItem.animvalue){
                    UserReviewItem.animvalue =false
                    animateLeft(holder.itemView)
                }

            }
            is CountViewHolder -> {
                val CountDataReviewItem = item as ChatBotCountData
                holder.bind(CountDataReviewItem)
                if(CountDataReviewItem.animvalue){
                    CountDataReviewItem.animvalue =false
                    animateLeft(holder.itemView)
                }

            }
            is LoadingViewHolder -> {
                val LoadingReviewItem = item as ChatBotLoadingData
                holder.bind(LoadingReviewItem)
                if(LoadingReviewItem.animvalue){
                    LoadingReviewItem.animvalue =false
                    animateLeft(holder.itemView)
                }
            }
            is MainActionsViewHolder -> {
                val MainActionsReviewItem = item as ChatBotMainActionsData
                holder.bind(MainActionsReviewItem)
                if(MainActionsReviewItem.animvalue){
                    MainActionsReviewItem.animvalue =false
                    animateLeft(holder.itemView)
                }
            }
            is LeftFeedBackViewHolder -> {
                val LeftFeedBackItem = item as ChatBotLeftChatFeedBack
                holder.bind(LeftFeedBackItem)
                if(LeftFeedBackItem.animvalue){
                    LeftFeedBackItem.animvalue =false
                    animateLeft(holder.itemView)
                }

            }
            is LeftVoiceViewHolder -> {
                val LeftVoiceItem = item as ChatBotLeftChatVoice
                holder.bind(LeftVoiceItem)
                if(LeftVoiceItem.animvalue){
                    LeftVoiceItem.animvalue =false
                    animateLeft(holder.itemView)
                }

            }
            is CityViewHolder -> {
                val CityItem = item as ChatBotCityData
                holder.bind(CityItem)
                if(CityItem.animvalue){
                    CityItem.animvalue =false
                    animateLeft(holder.itemView)
                }
            }
            is UserPreferenceViewHolder -> {
                val UserPreferenceItem = item as ChatBotUserPreferenceData
                holder.bind(UserPreferenceItem)
                if(UserPreferenceItem.animvalue){
                    UserPreferenceItem.animvalue =false
                    animateLeft(holder.itemView)
                }
            }
            is StartIssueViewHolderNew -> {
                val StartIssueItem = item as ChatBotIssueDataNew
                holder.bind(StartIssueItem)
                if(StartIssueItem.animvalue){
                    StartIssueItem.animvalue =false
                    animateLeft(holder.itemView)
                }

            }
            is LeftWithProceedViewHolder -> {
                val LeftProceedItem = item as ChatBotLeftChatWithProceed
                holder.bind(LeftProceedItem)
                if(LeftProceedItem.animvalue){
                    LeftProceedItem.animvalue =false
                    animateLeft(holder.itemView)
                }

            }
            is LeftFeedBackNavigationViewHolder -> {
                val LeftFeedBackNavigationItem = item as ChatBotLeftChatFeedBackNavigation
                holder.bind(LeftFeedBackNavigationItem)
                if(LeftFeedBackNavigationItem.animvalue){
                    LeftFeedBackNavigationItem.animvalue =false
                    animateLeft(holder.itemView)
                }

            }
            is InputFieldViewHolder -> {
                val InputFieldItem = item as ChatBotInputData
                holder.bind(InputFieldItem)
                if(InputFieldItem.animvalue){
                    InputFieldItem.animvalue =false
                    animateLeft(holder.itemView)
                }
            }
            is YoutubeViewHolder -> {
                val YoutubeItem = item as ChatBotYoutubeData
                holder.bind(YoutubeItem)
                if(YoutubeItem.animvalue){
                    YoutubeItem.animvalue =false
                    animateLeft(holder.itemView)
                }


            }
            is AccountViewHolder -> {
                val AccountItem = item as ChatBotAccountData
                holder.bind(AccountItem)
                if(AccountItem.animvalue){
                    AccountItem.animvalue =false
                    animateLeft(holder.itemView)
                }

            }
            is ChooseFileHolder -> {
                val ChooseFileItem = item as ChatBotChooseFile
                holder.bind(ChooseFileItem)
                if(ChooseFileItem.animvalue){
                    ChooseFileItem.animvalue =false
                    animateLeft(holder.itemView)
                }

            }
            is TroubleShootViewHolder -> {
                val TroubleShootItem = item as ChatBotTroubleShootData
                holder.bind(TroubleShootItem)
                if(TroubleShootItem.animvalue){
                    TroubleShootItem.animvalue =false
                    animateLeft(holder.itemView)
                }
            }
            is BeaconConfigViewHolder -> {
                val BeaconConfigItem = item as ChatBotBeaconConfigData
                holder.bind(BeaconConfigItem)
                if(BeaconConfigItem.animvalue){
                    BeaconConfigItem.animvalue =false
                    animateLeft(holder.itemView)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Resolves the view type with a chain of type checks, one per message class, so order matters
     * only if one model class extends another. Unknown classes yield -1, which onCreateViewHolder
     * rejects.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is ChatBotLeft -> ViewTypeChatBot.Left.ordinal
            item is ChatBotRight -> ViewTypeChatBot.Right.ordinal
            item is ChatBotCardListData -> ViewTypeChatBot.CardList.ordinal
            item is ChatBotTicketListData -> ViewTypeChatBot.TicketList.ordinal
            item is ChatBotUserReviewData -> ViewTypeChatBot.UserReview.ordinal
            item is ChatBotLoadingData -> ViewTypeChatBot.Loading.ordinal
            item is ChatBotMainActionsData -> ViewTypeChatBot.MainActions.ordinal
            item is ChatBotUserPreferenceData -> ViewTypeChatBot.UserPreference.ordinal
            item is ChatBotLeftChatFeedBack -> ViewTypeChatBot.LeftFeedback.ordinal
            item is ChatBotLeftChatVoice -> ViewTypeChatBot.LeftWithVoice.ordinal
            item is ChatBotCountData -> ViewTypeChatBot.CountData.ordinal
            item is ChatBotCityData -> ViewTypeChatBot.CityData.ordinal
            item is ChatBotIssueDataNew -> ViewTypeChatBot.IssueStartNew.ordinal
            item is ChatBotLeftChatWithProceed -> ViewTypeChatBot.LeftWithProceed.ordinal
            item is ChatBotInputData -> ViewTypeChatBot.LeftInputfield.ordinal
            item is ChatBotLeftChatFeedBackNavigation -> ViewTypeChatBot.LeftWithFeedBackNavigation.ordinal
            item is ChatBotYoutubeData -> ViewTypeChatBot.Youtube.ordinal
            item is ChatBotAccountData -> ViewTypeChatBot.AccountData.ordinal
            item is ChatBotChooseFile -> ViewTypeChatBot.ChooseFile.ordinal
            item is ChatBotRightImage -> ViewTypeChatBot.RightImage.ordinal
            item is ChatBotTroubleShootData -> ViewTypeChatBot.TroubleShoot.ordinal
            item is ChatBotBeaconConfigData -> ViewTypeChatBot.BeaconConfig.ordinal
            item is ChatBotBackToMenu -> ViewTypeChatBot.BackToMenu.ordinal
            else -> -1 // Unknown view type
        }
    }

    /**
     * Plain bot bubble: timestamp and text only, with no listeners.
     */
    inner class LeftViewHolder( private val binding: ItemChatMessageLeftBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotLeft) {
            binding.textMessageTime.text=item.currentTime
            binding.textMessageLeft.text=item.leftTitle
        }
    }
    /**
     * Shows the image the user attached. The bitmap is set only when imageBitmap is non-null.
     */
    inner class RightImageViewHolder( private val binding: ItemChatMessageRightImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotRightImage) {
            binding.textMessageTime.text=item.currentTime
            myLog("chatbot","Bit map -->"+item.imageBitmap)
            item.imageBitmap?.let{
                    binding.reportImage.setImageBitmap(it)
            }
        }
    }
    inner class RightViewHolder( private val binding: ItemChatMessageRightBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotRight) {
            binding.textMessageTime.text=item.currentTime
            binding.textMessageRight.text=item.rightTitle
        }
    }
    /**
     * Renders a headline above a horizontally scrolling list of cards. The two click listeners are
     * built once per holder and given the outer adapter, then reused by each nested adapter
     * created in bind.
     */
    inner  class CardListViewHolder(private val binding: ItemChatMessageCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val onViewTicketClickListener = CardListViewTicketClickListener(this@AIChatBotAdapter)
        private val onInnerAvailableTicketsListener = CardListInnerAvailableTicketsListener(this@AIChatBotAdapter)
        fun bind(item: ChatBotCardListData) {
            binding.textMessageTime.text=item.currentTime
            binding.textMessageLeft.text=item.headline
            val outerCardList: Iterable<Card> = item.cards
            // Wraps each Card in its own ChatBotInnerCardListData holding a one-element list, so
            // three cards become three nested entries side by side. An empty cards list gives an
            // empty nested list.
            val innerCardList: Iterable<ChatBotInnerCardListData> = outerCardList.map { card ->
                ChatBotInnerCardListData("Card List", arrayListOf(card))
            }
            val list = innerCardList.toList()
            binding.apply {
                cardRecycle.layoutManager =
                    LinearLayoutManager(cardRecycle.context, LinearLayoutManager.HORIZONTAL, false)
                cardRecycle.hasFixedSize()
                // A fresh nested adapter is created and filled on each bind, so a recycled holder
                // shows only the current message's cards.
                val adapter = ChatBotCardListAdapter(onViewTicketClickListener,onInnerAvailableTicketsListener)
                adapter.updateAll(list)
                cardRecycle.adapter = adapter
                // The button under the cards sends the same back-to-menu label that the other
                // back-to-menu buttons in this adapter send.
                exploreMore.setOnClickListener {
                    onMainActionsClickListener.onItemClick("BACK TO MENU","")
                }

            }
        }
    }
    /**
     * Animated loading bubble. The Lottie view is tinted and started each time the row is bound.
     */
    inner  class LoadingViewHolder(private val binding: ChatBotLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotLoadingData) {
            binding.textMessageTime.text=item.currentTime
            myLog("chatbot","Loading")
            binding.apply {
            loader.apply {
                val resourceId = R.color.white
                val color = ContextCompat.getColor(context, resourceId)
                val filter = SimpleColorFilter(color)
                // The ** key path matches every layer of the animation, so the color filter tints
                // the whole drawing white.
                val keyPath = KeyPath("**")
                val callback = LottieValueCallback<ColorFilter>(filter)
                addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)
                // With an infinite repeat count the loader keeps playing until the row is
                // replaced, for example when updateAll swaps the loading message out.
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }

            }
        }
    }
    /**
     * Uses the same layout and nested adapter as the card list, but maps each FareNew to its own
     * inner entry and stacks the entries vertically. It has its own pair of ticket listener
     * classes.
     */
    inner class TicketListViewHolder(private val binding: ItemChatMessageCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val onViewTicketClickListener = TicketListViewTicketClickListener(this@AIChatBotAdapter)
        private val onInnerAvailableTicketsListener = TicketListInnerAvailableTicketsListener(this@AIChatBotAdapter)
        fun bind(item: ChatBotTicketListData) {
            binding.textMessageTime.text=item.currentTime
            binding.textMessageLeft.text=item.headline
            val fare: Iterable<FareNew> = item.cards
            // Each fare becomes one ChatBotInnerTicketListData holding a single-element list, in
            // the order of item.cards.
            val innerCardList: Iterable<ChatBotInnerTicketListData> = fare.map {ticket ->
                ChatBotInnerTicketListData("Card List", arrayListOf(ticket))
            }
            val list = innerCardList.toList()
            binding.apply {
                cardRecycle.layoutManager = LinearLayoutManager(cardRecycle.context, RecyclerView.VERTICAL, false)
                cardRecycle.hasFixedSize()
                val adapter = ChatBotCardListAdapter(onViewTicketClickListener,onInnerAvailableTicketsListener)
                adapter.updateAll(list)
                cardRecycle.adapter = adapter
                exploreMore.setOnClickListener {
                    onMainActionsClickListener.onItemClick("BACK TO MENU","")
                }
            }
        }
    }
    /**
     * Lists troubleshooting steps by inflating one row per entry straight into a container instead
     * of a nested RecyclerView.
     */
    inner class TroubleShootViewHolder(private val binding: ChatbotTroubleshootBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotTroubleShootData) {
            binding.apply {
                // Clears the rows left from the message this recycled holder showed before;
                // without it the new steps would be appended after the old ones.
                binding.troubleShootItems.removeAllViews()
                val inflater = LayoutInflater.from(binding.root.context)
                // The brand color is resolved once per bind and passed to the icon setter for
                // every step.
                val color = ContextCompat.getColor(context, R.color.brand_primary)
                binding.textMessageTime.text = item.currentTime
                // Inflating with attachToRoot set to true adds each row to troubleShootItems
                // immediately, in list order. The lambda's item shadows the message parameter.
                item.troubleShootItems.forEach { item ->
                    val itemBinding = ChatbotTroubleshootItemBinding.inflate(inflater, binding.troubleShootItems, true)
                    val check = itemBinding.troubleShootImage
                    itemBinding.troubleShootTitle.text = item.title
                    itemBinding.troubleShootDescription.text = item.subTitle
                    ChatBotUtils.enabled(item.currentStatus,itemBinding.troubleShootImage,check)
                    ChatBotUtils.setTroubleImageResource(itemBinding.troubleImage,item.icon,color)
                }
           }
        }
    }
    /**
     * Shows a title, a subtitle and a list of name and value pairs for beacon configuration,
     * rebuilt from scratch on each bind like the troubleshooting row.
     */
    inner class BeaconConfigViewHolder(private val binding: BeaconConfigDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotBeaconConfigData) {
            binding.apply {
                // Removes earlier rows so a rebound holder does not keep the previous message's
                // entries.
                binding.beaconfigItems.removeAllViews()
                val inflater = LayoutInflater.from(binding.root.context)
                val color = ContextCompat.getColor(context, R.color.brand_primary)
                binding.textMessageTime.text = item.currentTime
                binding.troubleShootTitle.text=item.title
                binding.troubleShootDescription.text=item.subTitle
                item.beaconConfigItems.forEach { item ->
                    val itemBinding = ChatbotBeaconConfigItemBinding.inflate(inflater, binding.beaconfigItems, true)
                    itemBinding.beaconConfigTitle.text = item.title
                    itemBinding.beaconConfigValue.text= item.value
                    // Each value takes its text color from its entry; setTextColor expects a
                    // resolved ARGB color int, not a resource id.
                    itemBinding.beaconConfigValue.setTextColor(item.color)
                }
           }
        }
    }
    /**
     * Menu of main actions: one MaterialButton per entry, placed in a FlexboxLayout.
     */
    inner class MainActionsViewHolder(private val binding: ChatbotMainActionsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotMainActionsData) {
            binding.textMessageTime.text=item.currentTime
            val flexBox: FlexboxLayout = binding.flexBox
            val inflater = LayoutInflater.from(flexBox.context)
            // Existing buttons are removed first, so a rebound holder does not collect buttons
            // from earlier messages.
            flexBox.removeAllViews()
            item.issueTitles.forEach { action ->
                val itemView = inflater.inflate(R.layout.chatbot_item_action_button, flexBox, false)
                val button = itemView as MaterialButton

                button.apply {
                    text = action.title
                    setIcon(ContextCompat.getDrawable(context, action.icon))
                    iconSize = resources.getDimensionPixelSize(R.dimen.icon_size_chatbot)
                    // Set click listener with the title
                    setOnClickListener {
                        onItemClick(action.title)
                    }
                }
                flexBox.addView(button)
            }
        }
        /**
         * Main actions report only the tapped title; the second argument here is an empty string.
         */
        private fun onItemClick(actionTitle: String) {
            onMainActionsClickListener.onItemClick(actionTitle,"")
        }
    }
    /**
     * Issue-start menu. Buttons are built as in the main-actions row with a different button
     * layout, but each tap is sorted into a category before it reaches the host.
     */
    inner class StartIssueViewHolderNew(private val binding: ChatbotIssueStartNewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotIssueDataNew) {
            binding.textMessageTime.text=item.currentTime
            myLog("chatBot","StartIssueViewHolderNew")
            val flexBox: FlexboxLayout = binding.flexBox
            val inflater = LayoutInflater.from(flexBox.context)
            flexBox.removeAllViews()
            item.issueTitles.forEach { action ->
                val itemView = inflater.inflate(R.layout.chatbot_item_action_button_new, flexBox, false)
                val button = itemView as MaterialButton

                button.apply {
                    text = action.title
                    setIcon(ContextCompat.getDrawable(context, action.icon))
                    iconSize = resources.getDimensionPixelSize(R.dimen.icon_size_chatbot)
                    // Set click listener with the title
                    setOnClickListener {
                        onItemClick(action.title)
                    }
                }
                flexBox.addView(button)
            }
        }
        private fun onItemClick(actionTitle: String) {
            // Checks the tapped title against ten ChatBotData lists; all ten lookups run on every
            // tap. The when below then takes the first true flag in its own order, which differs
            // from the order the flags are computed, so a title found in several lists is reported
            // under the earliest branch. For example, a title in both movingAroundList and
            // reportList sends "moving around clicked", and a title in none of the lists sends
            // "Others Clicked". The tapped title is passed as the second argument in every branch.
            val tripTempoStatus = ChatBotData.issueTitlesList.any{it.title==actionTitle}
            val movingAroundStatus = ChatBotData.movingAroundList.any{it.title==actionTitle}
            val breakfaskStatus = ChatBotData.breakfastlist.any{it.title==actionTitle}
            val howToUseStatus = ChatBotData.howtoUse.any{it.title==actionTitle}
            val proceedToExploreTickets = ChatBotData.proceedToExploreTickets.any{it.title==actionTitle}
            val proceedToTripPlan = ChatBotData.proceedToTripPlan.any{it.title==actionTitle}
            val reportList = ChatBotData.reportList.any{it.title==actionTitle}
            val aboutList = ChatBotData.aboutData.any{it.title==actionTitle}
            val busTiming = ChatBotData.busTimingIssue.any{it.title==actionTitle}
            val ticketIssues = ChatBotData.ticketIssues.any{it.title==actionTitle}
            when{
                tripTempoStatus-> onMainActionsClickListener.onItemClick("trip tempo clicked",actionTitle)
                movingAroundStatus-> onMainActionsClickListener.onItemClick("moving around clicked",actionTitle)
                breakfaskStatus-> onMainActionsClickListener.onItemClick("breakfask clicked",actionTitle)
                howToUseStatus-> onMainActionsClickListener.onItemClick("howToUseItem clicked",actionTitle)
                proceedToExploreTickets-> onMainActionsClickListener.onItemClick("proceed to explore tickets clicked",actionTitle)
                reportList-> onMainActionsClickListener.onItemClick("report list clicked",actionTitle)
                proceedToTripPlan-> onMainActionsClickListener.onItemClick("proceed to explore tickets clicked",actionTitle)
                aboutList-> onMainActionsClickListener.onItemClick("About Clicked",actionTitle)
                busTiming-> onMainActionsClickListener.onItemClick("Bus Timing Issue Clicked",actionTitle)
                ticketIssues-> onMainActionsClickListener.onItemClick("Ticket Issues Clicked",actionTitle)
                else -> onMainActionsClickListener.onItemClick("Others Clicked",actionTitle)
            }

        }
    }
    /**
     * Prompt with Proceed and Discard buttons. Both pass the message's flowStatus as text as the
     * second argument. This row sets no timestamp.
     */
    inner class LeftWithProceedViewHolder(private val binding: ItemChatMessageLeftWithProceedBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotLeftChatWithProceed) {
            binding.apply {
            textMessageLeft.text=item.leftTitle
            btnNext.setOnClickListener {
                onMainActionsClickListener.onItemClick("Button Navigation Proceed",item.flowStatus.toString())
            }
            btnDiscard.setOnClickListener {
                onMainActionsClickListener.onItemClick("Button Navigation Discard",item.flowStatus.toString())
            }
            }
        }
    }
    /**
     * Free-text question with Proceed and Discard. Listeners are replaced on each bind, so they
     * report the inputTitle of the message currently shown.
     */
    inner class InputFieldViewHolder(private val binding: ChatBotLeftInputFieldBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotInputData) {
            binding.apply {
                binding.textMessageTime.text=item.currentTime
                // Hides the floating hint while the field has focus and restores it when focus
                // leaves.
                binding.inputField.setOnFocusChangeListener { _, hasFocus ->
                    binding.UserFeedBackMessage.isHintEnabled = !hasFocus
                }
                inputField.minLines=item.minLines
                binding.btnNext.setOnClickListener {
                    // Proceed sends the typed text, which may be empty, and then clears the field.
                    // Discard sends an empty string and also clears it.
                    val data = binding.inputField.text.toString()
                    onInputDataClickListener.onItemClick("Proceed Clicked", item.inputTitle,data)
                    binding.inputField.setText("")
                }
                binding.btnDiscard.setOnClickListener {
                    onInputDataClickListener.onItemClick("Discard Clicked", item.inputTitle,"")
                    binding.inputField.setText("")
                }
            }
        }
    }

    /**
     * Bot reply with a single back-to-menu button.
     */
    inner class LeftFeedBackViewHolder(private val binding: ItemChatMessageLeftWithFeekbackBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotLeftChatFeedBack) {
            binding.apply {
                binding.textMessageTime.text=item.currentTime
                binding.textMessageLeft.text=item.leftTitle
                binding.exploreMore.setOnClickListener {
                    onMainActionsClickListener.onItemClick("BACK TO MENU","")
                }
            }
        }
    }

    /**
     * Bot answer with like and dislike buttons, read-aloud and shortcut cards. The liked string
     * decides what the badge shows. Tapping a thumb changes that string on the message itself and
     * rebinds the list, so the choice survives recycling.
     */
    inner class LeftFeedBackNavigationViewHolder(private val binding: ChatBotLeftChatFeedbackNavigationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotLeftChatFeedBackNavigation) {
            binding.apply {
            val color = ContextCompat.getColor(context, R.color.brand_primary)
            // An alpha of 51 out of 255 is 20% opacity, which gives a pale brand-colored fill
            // behind the badge. The drawable is rebuilt on each bind.
            val colorWithAlpha = ColorUtils.setAlphaComponent(color, 51)
            val backgroundDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(colorWithAlpha)
                // The stroke and padding use the Int helper, which truncates: at density 2.75, 3
                // dp is 8.25 and becomes 8 px, and 8 dp becomes 22 px. The 200 dp corner radius
                // uses the Float helper, so it keeps its fraction.
                setStroke(3.dpToPx(context), ContextCompat.getColor(context, R.color.grey_5))
                cornerRadius = 200f.dpToPx(context)
                setPadding(
                    8.dpToPx(context),
                    8.dpToPx(context),
                    8.dpToPx(context),
                    8.dpToPx(context)
                )
            }

            binding.likeIcon.background = backgroundDrawable

                // Only the exact strings "liked" and "disliked" show the badge. Any other value,
                // including null, hides both badge views. Each rebind of a row with a like or
                // dislike set calls popItUI on the badge again.
                if(item.liked == "liked"){
                    likeIcon.setImageResource(R.drawable.chatbot_like)
                    likeIcon.setColorFilter(ContextCompat.getColor(context, R.color.buttonOutline), PorterDuff.Mode.SRC_IN)
                    likeIconBack.visibility = View.VISIBLE
                    likeIcon.visibility = View.VISIBLE
                    popItUI(likeLayout)
                }else if(item.liked == "disliked"){
                    likeIcon.setImageResource(R.drawable.chatbot_dislike)
                    likeIcon.setColorFilter(ContextCompat.getColor(context, R.color.disabled_color_default), PorterDuff.Mode.SRC_IN)
                    likeIconBack.visibility = View.VISIBLE
                    likeIcon.visibility = View.VISIBLE
                    popItUI(likeLayout)
                }else{
                    likeIconBack.visibility = View.GONE
                    likeIcon.visibility = View.GONE
                }

                binding.textMessageTime.text=item.currentTime
                binding.textMessageLeft.text=item.leftTitle
                binding.exploreMore.setOnClickListener {
                    // Each control in this row stops any read-aloud in progress before doing its
                    // own work.
                    AIStopTextToSpeech()
                    onMainActionsClickListener.onItemClick("Explore More","")
                }
                binding.thumbsUP.setOnClickListener {
                    AIStopTextToSpeech()
                    // The choice is stored on the message object. notifyDataSetChanged rebinds all
                    // rows, so this one redraws its badge from the new value.
                    item.liked = "liked"
                    popItUI(binding.thumbsUP)
                    notifyDataSetChanged()
                }
                binding.thumbsDown.setOnClickListener {
                    AIStopTextToSpeech()
                    item.liked = "disliked"
                    popItUI(binding.thumbsDown)
                    notifyDataSetChanged()
                }
                // The two shortcut cards send the same label and differ only in the second
                // argument, "places" or "schedules".
                placesCard.setOnClickListener {
                    AIStopTextToSpeech()
                    onMainActionsClickListener.onItemClick("navigation clicked","places")
                }
                schedulesCard.setOnClickListener {
                    AIStopTextToSpeech()
                    onMainActionsClickListener.onItemClick("navigation clicked","schedules")
                }

                // Read-aloud stops current speech and then speaks leftTitle as text.
                textToSpeech.setOnClickListener {
                    AIStopTextToSpeech()
                    AITextToSpeech(context, item.leftTitle.toString())

            }
            }
        }
    }


    /**
     * Works like the feedback-navigation row, plus a highlighted Read More suffix; tapping the
     * message text opens the message's web link.
     */
    inner class LeftVoiceViewHolder(private val binding: ItemChatMessageLeftWithVoiceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotLeftChatVoice) {
            binding.apply {

                val color = ContextCompat.getColor(context, R.color.brand_primary)
                val colorWithAlpha = ColorUtils.setAlphaComponent(color, 51)
                val backgroundDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(colorWithAlpha)
                    setStroke(3.dpToPx(context), ContextCompat.getColor(context, R.color.grey_5))
                    cornerRadius = 200f.dpToPx(context)
                    setPadding(
                        8.dpToPx(context),
                        8.dpToPx(context),
                        8.dpToPx(context),
                        8.dpToPx(context)
                    )
                }

                binding.likeIcon.background = backgroundDrawable
                if(item.liked == "liked"){
                    likeIcon.setImageResource(R.drawable.chatbot_like)
                    likeIcon.setColorFilter(ContextCompat.getColor(context, R.color.buttonOutline), PorterDuff.Mode.SRC_IN)
                    likeIconBack.visibility = View.VISIBLE
                    likeIcon.visibility = View.VISIBLE
                    popItUI(likeLayout)
                }else if(item.liked == "disliked"){
                    likeIcon.setImageResource(R.drawable.chatbot_dislike)
                    likeIcon.setColorFilter(ContextCompat.getColor(context, R.color.disabled_color_default), PorterDuff.Mode.SRC_IN)
                    likeIconBack.visibility = View.VISIBLE
                    likeIcon.visibility = View.VISIBLE
                    popItUI(likeLayout)
                }else{
                    likeIconBack.visibility = View.GONE
                    likeIcon.visibility = View.GONE
                }

                // Appends the suffix and colors only the suffix. For a leftTitle of "Hello" (5
                // characters), the text is "Hello Read More..." with 18 characters, and the yellow
                // span covers indices 5 to 18. When leftTitle is null the span is skipped and the
                // whole text keeps the default color.
                val originalText = item.leftTitle
                val additionalText = " Read More..."
                val text = "$originalText$additionalText"
                val spannable = SpannableString(text)

                item.leftTitle?.let {
                    spannable.setSpan(
                        ForegroundColorSpan(Color.YELLOW),
                        it.length,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.textMessageLeft.setOnClickListener {
                    val url = item.weburl
                    // Builds an ACTION_VIEW intent for weburl as given and starts it from the
                    // adapter's context, which comes from the list's parent view.
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(i)
                }

                binding.textMessageTime.text=item.currentTime
                binding.textMessageLeft.text=spannable
                binding.exploreMore.setOnClickListener {
                    AIStopTextToSpeech()
                    onMainActionsClickListener.onItemClick("Explore More","")
                }
                // Stores likes and rebinds the whole list the same way as the feedback-navigation
                // row.
                binding.thumbsUP.setOnClickListener {
                    AIStopTextToSpeech()
                    item.liked = "liked"
                    popItUI(binding.thumbsUP)
                    notifyDataSetChanged()

                }
                binding.thumbsDown.setOnClickListener {
                    AIStopTextToSpeech()
                    item.liked = "disliked"
                    popItUI(binding.thumbsDown)
                    notifyDataSetChanged()
                }
                binding.textToSpeech.setOnClickListener {
                    AIStopTextToSpeech()
                    AITextToSpeech(context, item.leftTitle.toString())
                }
            }
        }

    }
    /**
     * Offers five quantity choices. The view list and the when map indices 0 to 4 onto count1 to
     * count5, so a sixth choice needs both a new view and a new branch.
     */
    inner class CountViewHolder(private val binding: ChatBotQuantityBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotCountData) {
            binding.textMessageTime.text=item.currentTime
            val countTextViews = listOf(binding.count1, binding.count2, binding.count3, binding.count4, binding.count5)
            countTextViews.forEachIndexed { index, textView ->
                val value = when (index) {
                    0 -> item.count1
                    1 -> item.count2
                    2 -> item.count3
                    3 -> item.count4
                    4 -> item.count5
                    else -> null
                }
                textView.text = value.toString()
                textView.setOnClickListener {
                    // A tap sends the number as text; for example, a count3 of 4 sends "4". A null
                    // count makes its view do nothing on tap.
                    value?.let { it1 -> onMainActionsClickListener.onItemClick("quantity clicked", it1.toString()) }
                }
            }
        }
    }
    /**
     * City picker backed by a dropdown; Proceed sends only a value picked from the dropdown list.
     */
    inner class CityViewHolder(private val binding: ItemChatMessageCityDropdownBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotCityData) {
            binding.textMessageTime.text=item.currentTime
            val cityData = item.cities
            val adapter = ArrayAdapter(context, R.layout.list_item, cityData)
            // The field's inner EditText is cast with as?. If it is not an AutoCompleteTextView,
            // the dropdown, the selection listener and the clearing calls are all skipped, while
            // the buttons still report.
            val autoCompleteTextView = binding.LocationEditMessage.editText as? AutoCompleteTextView
            autoCompleteTextView?.setAdapter(adapter)
            // The selection lives in a local captured by the listeners below. It starts empty on
            // every bind, and text typed without picking a dropdown entry is never recorded.
            var selectedItem: String = ""
            autoCompleteTextView?.setOnItemClickListener { parent, view, position, id ->
                myLog("chatbot","City Selected")
                selectedItem = parent.getItemAtPosition(position).toString()
                // Hides the soft keyboard once a city is picked from the dropdown.
                val imm = autoCompleteTextView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(autoCompleteTextView.windowToken, 0)
            }
            binding.btnNext.setOnClickListener {
                // Proceed passes the flowType as text plus the chosen city, or an empty string if
                // none was picked. Discard sends an empty city. Both clear the field afterwards.
                onInputDataClickListener.onItemClick("Button City Proceed", item.flowType.toString(), selectedItem)
                autoCompleteTextView?.setText("")
            }
            binding.btnDiscard.setOnClickListener {
                onInputDataClickListener.onItemClick("Button City Discard", item.flowType.toString(), "")
                autoCompleteTextView?.setText("")
            }
        }
    }
    /**
     * Multi-select chips. Each chip's checked state is read from the adapter-wide
     * userSelectedItems, so selections persist across rebinds and are shared by every preference
     * row in the list.
     */
    inner class UserPreferenceViewHolder(private val binding: ChatBotUserPreferenceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotUserPreferenceData) {
            binding.textMessageTime.text=item.currentTime
            val flexBox: FlexboxLayout = binding.flexBox
            val inflater = LayoutInflater.from(flexBox.context)
            flexBox.removeAllViews()
            item.issueTitles.forEach { action ->
                val itemView = inflater.inflate(R.layout.chat_bot_selected_button, flexBox, false)
                val button = itemView as MaterialButton

                button.apply {
                    text = action.title
                    setIcon(ContextCompat.getDrawable(context, action.icon))
                    isChecked = userSelectedItems.contains(action.title)
                    iconSize = resources.getDimensionPixelSize(R.dimen.icon_size_chatbot)
                    // Toggle the title in the user's selection
                    setOnClickListener {
                        // Toggles membership by title, so two chips with the same title in one
                        // message toggle the same entry.
                        if (userSelectedItems.contains(action.title)) {
                            userSelectedItems.remove(action.title)
                        } else {
                            userSelectedItems.add(action.title)
                        }
                    }
                }
                flexBox.addView(button)
            }
            binding.btnNext.setOnClickListener {
                // Proceed passes the adapter's own mutable list rather than a snapshot, so later
                // toggles also change what a receiver holding it sees. Discard reports through the
                // main-actions listener and leaves the selection as it is.
                onUserPreferenceClickClickListener.onItemClick("Button Preference Proceed", userSelectedItems)
            }
            binding.btnDiscard.setOnClickListener {
                onMainActionsClickListener.onItemClick("Button Preference Discard", "")
            }
        }
    }
    /**
     * Emoji rating row: one tappable tile per emoji, with the image loaded asynchronously by Coil.
     */
    inner  class UserReviewViewHolder(private val binding: ChatBotUserReviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotUserReviewData) {

            binding.textMessageTime.text=item.currentTime
            val flexBox: FlexboxLayout = binding.flexBox
            val inflater = LayoutInflater.from(flexBox.context)
            // Old tiles are removed first so a recycled holder shows only the current message's
            // emojis.
            flexBox.removeAllViews()
            item.emojis.forEach { emoji ->
                val itemView = inflater.inflate(R.layout.item_chat_message_user_review, flexBox, false)

                val layout = itemView as LinearLayout
                val emojiImage = layout.findViewById<ImageView>(R.id.emojiImage)
                val emojiName = layout.findViewById<TextView>(R.id.emojiName)
                val imageUrl = emoji.emojiImage
                val imageLoader = Coil.imageLoader(emojiImage.context)
                // The request targets the tile's ImageView, shows the bot logo while loading,
                // cross-fades in the result and falls back to the other logo if the URL fails to
                // load. enqueue returns at once, and the image arrives later.
                val request = ImageRequest.Builder(emojiImage.context)
                    .data(imageUrl)
                    .target(emojiImage)
                    .crossfade(true)
                    .placeholder(R.drawable.chatbot_bot_logo)  // Optional placeholder image
                    .error(R.drawable.ailogo_new)
                val emoji1 = binding.emoji1
                imageLoader.enqueue(request.build())
                emojiName.text = emoji.emojiTitle
                // Tapping a tile reports that emoji's title as the rating.
                layout.setOnClickListener {
                    onMainActionsClickListener.onItemClick("Feedback Clicked", emoji.emojiTitle)
                }
                flexBox.addView(layout)
            }
        }
    }
    /**
     * Plays a YouTube video inside the row through a WebView page built by getHTMLData. JavaScript
     * is enabled once per holder because the page depends on the iframe API script.
     */
    @SuppressLint("SetJavaScriptEnabled")
    inner class YoutubeViewHolder(private val binding: ItemChatMessageVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        private val webView: WebView
        init {
            webView = binding.webView
            webView.getSettings().setJavaScriptEnabled(true)
            // A plain WebViewClient keeps page navigation inside this WebView instead of passing
            // it to another app.
            webView.setWebViewClient(WebViewClient())
        }
        fun bind(item: ChatBotYoutubeData) {
            binding.textMessageTime.text=item.currentTime
            binding.textMessageLeft.text=item.headline
            // Only messages with a videoId load a page, and loadData replaces the WebView's
            // current content.
            item.videoId?.let {
                val html = getHTMLData(it)
                webView.loadData(html, "text/html", "utf-8")
            }
            binding.exploreMore.setOnClickListener { onMainActionsClickListener.onItemClick("BACK TO MENU","") }

        }
        /**
         * Builds the page: the iframe API script at the end of the body loads and then calls the
         * global onYouTubeIframeAPIReady, which creates a 650 by 450 player inside the player div.
         * onReady starts playback immediately, and playsinline 1 requests in-page playback instead
         * of fullscreen.
         */
        fun getHTMLData(videoId: String): String {
            return ("""
        <html>
            <body style="margin:0px;padding:0px;">
               <div id="player"></div>
                <script>
                    var player;
                    function onYouTubeIframeAPIReady() {
                        player = new YT.Player('player', {
                            height: '450',
                            width: '650',
                            videoId: '$videoId',
                            playerVars: {
                                'playsinline': 1
                            },
                            events: {
                                'onReady': onPlayerReady
                            }
                        });
                    }
                    function onPlayerReady(event) {
                        player.playVideo();
                        // Player is ready
                    }
                    function seekTo(time) {
                        player.seekTo(time, true);
                    }
                    function playVideo() {
                        player.playVideo();
                    }
                    function pauseVideo() {
                        player.pauseVideo();
                    }
                </script>
                <script src="https://www.youtube.com/iframe_api"></script>
            </body>
        </html>
    """).trimIndent()
        }
    }

    /**
     * Profile card. The phone row is shown only when phoneNo is neither null nor empty, and it is
     * set back to VISIBLE explicitly, so a recycled holder that hid it shows it again.
     */
    inner class AccountViewHolder( private val binding: ItemChatMessageAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotAccountData) {
            binding.textMessageTime.text=item.currentTime
            binding.nameMyProfile.text=item.name
            binding.userMyProfile.text=item.loginName
            binding.emailMyProfile.text=item.email
            if(item.phoneNo.isNullOrEmpty()){
                binding.phoneNumView.visibility= View.GONE
            }else{
                binding.phoneNumView.visibility= View.VISIBLE
                binding.phoneMyProfile.text=item.phoneNo
            }
        }
    }

    /**
     * Asks the user to attach a file or skip; each button only reports its label, and the host
     * does the rest.
     */
    inner class ChooseFileHolder( private val binding: ItemChatMessageChooseFileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotChooseFile) {
            binding.textMessageTime.text=item.currentTime
            binding.btnChoosefile.setOnClickListener {
                onMainActionsClickListener.onItemClick("Choose file","")
            }
            binding.btnSkipFile.setOnClickListener {
                onMainActionsClickListener.onItemClick("Skip file","")
            }

        }
    }
    /**
     * Standalone back-to-menu button with no timestamp or text binding.
     */
    inner class BackToMenuViewHolder( private val binding: ChatbotBackToMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatBotBackToMenu) {
            binding.exploreMore.setOnClickListener {
                onMainActionsClickListener.onItemClick("BACK TO MENU","")
            }
        }
    }
    /**
     * Replaces the whole message list. The diff is computed against the old list before items is
     * reassigned, and items must be set before dispatchUpdatesTo, because the dispatched
     * notifications make RecyclerView read getItemViewType and onBindViewHolder from the new list.
     * calculateDiff runs on the calling thread.
     */
    fun updateAll(newList: List<AIChatBotDataClass>) {
        myLog("chatbot","update all running")
        myLog("chatbot",newList.size.toString())

        val diffCallback = RecyclerViewItemCallbackChatBot(items, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items = newList

        // With an empty newList, the onItemCountZero callback runs before the removals are
        // dispatched to the view.
        checkEmptyState(newList.size)
        diffResult.dispatchUpdatesTo(this)

    }
    /**
     * Reacts only to a size of zero; a non-empty list does nothing here.
     */
    private fun checkEmptyState(updatedListSize: Int) {
        if (updatedListSize == 0) {
            onItemCountZero?.invoke()
        }

    }
    /**
     * Converts dp to pixels with the platform's unit conversion and keeps fractions; for example,
     * 200 dp at density 3.0 gives 600.0.
     */
    fun Float.dpToPx(context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this,
            context.resources.displayMetrics
        )
    }
    /**
     * The same conversion for whole numbers, truncated toward zero; for example, 3 dp at density
     * 2.75 is 8.25 and becomes 8.
     */
    fun Int.dpToPx(context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (this.toFloat() * density).toInt()
    }

    /**
     * Slide-in for bot rows. The view starts 500 px to the left and fully transparent, then moves
     * back to its resting place and fades in over 800 ms, fast at first and slowing at the end.
     */
    private fun animateLeft(view: View) {
        view.translationX = -500f
        view.alpha = 0f
        val animator = view.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(800)
            .setInterpolator(DecelerateInterpolator())
        animator.start()
    }
    /**
     * Callback for most row actions. The first argument is a fixed label chosen by the row; the
     * second carries the detail, such as a title, a number or a flow status, or an empty string.
     */
    interface OnMainActionsClickListener {
        fun onItemClick(actionTitle: String,action:String)
    }
    /**
     * Used by form rows: a label, a flow or question identifier given as text, and the entered or
     * chosen value.
     */
    interface OnInputDataClickListener {
        fun onItemClick(actionTitle: String, secondStatus:String, inputData:String)
    }
    /**
     * Reports the chosen preference titles together with a label.
     */
    interface OnUserPreferenceClickClickListener {
        fun onItemClick(actionTitle: String, categoryList: List<String>)
    }

}
