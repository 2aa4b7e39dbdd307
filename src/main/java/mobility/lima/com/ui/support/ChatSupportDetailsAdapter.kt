/*
 * Shows support chat rows in a RecyclerView and picks a layout for each row from its MessageData's
 * isFromMe code. getItemViewType turns the code into a view type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills it from itemsNew at the same position. Text rows
 * show or hide their message, and summary rows show or hide seven labelled fields and an image.
 * insertItem and clear change itemsNew and notify the RecyclerView, and a tap on the summary image
 * goes to the registered OnItemClickListener.
 */
package mobility.lima.com.ui.support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.ChatLayoutSupportAdminBinding
import mobility.lima.com.databinding.ChatLayoutSupportUserBinding
import mobility.lima.com.databinding.ChatLayoutSupportUserPreviewBinding

class ChatSupportDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent on each onCreateViewHolder call, so reading it before the first one
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Mirrors the last size reported by getItemCount.
     */
    private var positionCommon: Int=0
    /**
     * View type codes returned by getItemViewType; chatDone and chatPreview both end up in the
     * summary layout.
     */
    private val chatUser=100
    private val chatAdmin=200
    private val chatDone=300
    private val chatPreview=400

    /**
     * Passing null removes the listener, and image taps then do nothing.
     */
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener= mItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context= parent.context
        // Type 100 gets the user layout and 200 the admin layout; every other type, including 300
        // and 400, gets the preview layout in a ChatSupportLayoutDoneViewHolder.
        return if (viewType == chatUser) {
                var  bindingDesign: ChatLayoutSupportUserBinding = ChatLayoutSupportUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChatSupportLayoutUserViewHolder( bindingDesign!!)
            } else if (viewType == chatAdmin) {
            var  bindingDesign2: ChatLayoutSupportAdminBinding = ChatLayoutSupportAdminBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChatSupportLayoutAdminViewHolder( bindingDesign2!!)
            } else {
            var  bindingDesign3: ChatLayoutSupportUserPreviewBinding = ChatLayoutSupportUserPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChatSupportLayoutDoneViewHolder( bindingDesign3!!)
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding branches on the holder class, so it follows the layout chosen in
        // onCreateViewHolder and not the type code itself.
        if (holder is ChatSupportLayoutUserViewHolder) {
            var  holderItem: ChatSupportLayoutUserViewHolder = holder;
            val item = itemsNew[position]
            // Content that is empty or the literal text "null" hides the message view, which also
            // clears a recycled holder that showed earlier text.
            if (itemsNew[position]?.content!="null" && itemsNew[position]?.content!="") {
                holderItem?.bindingDesignUser?.adminMessage?.visibility = View.VISIBLE
                holderItem?.bindingDesignUser?.adminMessage?.setText(itemsNew[position]?.content)
                holderItem?.bindingDesignUser?.adminMessage?.setContentDescription(itemsNew[position]?.content)
            } else {
                holder?.bindingDesignUser?.adminMessage?.visibility = View.GONE
            }
        } else if (holder is ChatSupportLayoutAdminViewHolder) {
            var  holderItem: ChatSupportLayoutAdminViewHolder = holder;
            // Same rule as the user row: empty or "null" content hides the message.
            if (itemsNew[position]?.content!="null" && itemsNew[position]?.content!="") {
                holderItem?.bindingDesign2?.adminMessage?.visibility = View.VISIBLE
                holderItem?.bindingDesign2?.adminMessage?.setText(itemsNew[position]?.content)
                holderItem?.bindingDesign2?.adminMessage?.setContentDescription(itemsNew[position]?.content)
            } else {
                holder?.bindingDesign2?.adminMessage?.visibility = View.GONE
            }
        }
        else if (holder is ChatSupportLayoutDoneViewHolder) {
            var  holderItem: ChatSupportLayoutDoneViewHolder = holder;
            val item = itemsNew[position]
            // Indexes 0 to 6 of arrayValues fill the name, email, phone, location, coach, date and
            // message rows in that order, and an empty entry hides its row. For example, with
            // index 0 set to "x" and index 1 empty, the name row shows x and the email row is
            // hidden. arrayValues needs at least seven entries, or get throws.
            if (itemsNew[position]?.arrayValues?.get(0)=="") {
                holderItem?.bindingDesign3?.tName?.visibility = View.GONE
            } else {
                holderItem?.bindingDesign3?.tName?.visibility = View.VISIBLE
                holderItem?.bindingDesign3?.tvName?.setText(""+itemsNew[position]?.arrayValues?.get(0))
            }
            if (itemsNew[position]?.arrayValues?.get(1)=="") {
                holderItem?.bindingDesign3?.tEmail?.visibility = View.GONE
            } else {
                holderItem?.bindingDesign3?.tEmail?.visibility = View.VISIBLE
                holderItem?.bindingDesign3?.tvEmail?.setText(""+itemsNew[position]?.arrayValues?.get(1))
            }
            if (itemsNew[position]?.arrayValues?.get(2)=="") {
                holderItem?.bindingDesign3?.tPhone?.visibility = View.GONE
            } else {
                holderItem?.bindingDesign3?.tPhone?.visibility = View.VISIBLE
                holderItem?.bindingDesign3?.tvPhone?.setText(""+itemsNew[position]?.arrayValues?.get(2))
            }
            if (itemsNew[position]?.arrayValues?.get(3)=="") {
                holderItem?.bindingDesign3?.tLocation?.visibility = View.GONE
            } else {
                holderItem?.bindingDesign3?.tLocation?.visibility = View.VISIBLE
                holderItem?.bindingDesign3?.tvLocation?.setText(""+itemsNew[position]?.arrayValues?.get(3))
            }
            if (itemsNew[position]?.arrayValues?.get(4)=="") {
                holderItem?.bindingDesign3?.tCoach?.visibility = View.GONE
            } else {
                holderItem?.bindingDesign3?.tCoach?.visibility = View.VISIBLE
                holderItem?.bindingDesign3?.tvCoach?.setText(""+itemsNew[position]?.arrayValues?.get(4))
            }
            if (itemsNew[position]?.arrayValues?.get(5)=="") {
                holderItem?.bindingDesign3?.tDate?.visibility = View.GONE
            } else {
                holderItem?.bindingDesign3?.tDate?.visibility = View.VISIBLE
                holderItem?.bindingDesign3?.tvDate?.setText(""+itemsNew[position]?.arrayValues?.get(5))
            }
            if (itemsNew[position]?.arrayValues?.get(6)=="") {
                holderItem?.bindingDesign3?.tMessage?.visibility = View.GONE
            } else {
                holderItem?.bindingDesign3?.tMessage?.visibility = View.VISIBLE
                holderItem?.bindingDesign3?.tvMessage?.setText(""+itemsNew[position]?.arrayValues?.get(6))
            }
            if (itemsNew[position]?.path=="" && itemsNew[position]?.path?.contains(".jpeg")==false) {
                holderItem?.bindingDesign3?.tImage?.visibility = View.GONE
            } else {
                holderItem?.bindingDesign3?.tImage?.visibility = View.VISIBLE
            }
            // The click reports the path of the item at the position captured when this row was
            // bound, tagged "normal"; any exception from the listener is swallowed.
            holderItem?.bindingDesign3?.imgPreview?.setOnClickListener {
                try {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener?.onItemClick(
                            it,
                            itemsNew[position]?.path,
                            "normal"
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // Caches the count in positionCommon on every call.
        positionCommon=itemsNew.size
        return itemsNew.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: "2" gives 100 (user layout), "1" gives 200 (admin layout), "4" gives 300, and
        // anything else, such as "3", gives 400.
        return when (itemsNew[position].isFromMe) {
            "2" -> {
                chatUser
            }
            "1" -> {
                chatAdmin
            }
            "4" -> {
                chatDone
            }
            else -> {
                chatPreview
            }
        }
    }

    /** Insert Item  */
    fun insertItem(item: MessageData) {
        itemsNew.add(item)
        // itemCount already includes the new item, so with three items before the add it notifies
        // position 3, which is the new last row.
        notifyItemInserted(itemCount - 1)
    }

    /** Clear List  */
    fun clear() {
        itemsNew.clear()
        // Every row is gone, so one full data-set change is signalled instead of per-item
        // removals.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an item's id changes whenever rows before it are added or
        // removed.
        return position.toLong()
    }

    /** Item Click Interface  */
    interface OnItemClickListener {
        /**
         * view is the tapped image, path is the item's path, and this adapter always passes
         * "normal" as status.
         */
        fun onItemClick(view: View?, path: String?, status: String?)
    }
}
