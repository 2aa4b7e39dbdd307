/*
 * Renders the support chat as a RecyclerView list backed by the package-level items list, choosing
 * one of three row layouts for each message from its isFromMe code. Messages come in through
 * insertItem, which appends to items and notifies the insert. getItemCount records the list size
 * in positionCommon, and onBindViewHolder uses it so that only an admin row in the last position
 * gets enabled topic chips. A chip tap reports its label to the registered OnItemClickListener and
 * then disables that row's chips, so a prompt is answered once.
 */
package mobility.lima.com.ui.support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.R
import mobility.lima.com.databinding.ChatLayoutAdminBinding
import mobility.lima.com.databinding.ChatLayoutDoneBinding
import mobility.lima.com.databinding.ChatLayoutUserBinding
import mobility.lima.com.utils.myLog

/**
 * Package-level message list that the adapter reads directly in every method. Code that changes it
 * outside insertItem must also notify the adapter, or the row count and the bound rows will
 * disagree.
 */
var items: MutableList<Message> = ArrayList()

class OpenSupportRequestAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    // Holds items.size as last seen by getItemCount; onBindViewHolder compares position + 1
    // against it to find the final row.
    private var positionCommon = 0
    // View-type codes returned by getItemViewType and matched again in onCreateViewHolder.
    private val chatUser = 100
    private val chatAdmin = 200
    private val chatDone = 300

    // Set from the parent in onCreateViewHolder and read by onBindViewHolder and the chip click
    // handlers, which works because RecyclerView creates a holder before it binds it.
    lateinit var context: Context

    interface OnItemClickListener {
        fun onItemClick(view: View?, type: String, status: String)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    // Inflates the row layout for the view type; any type other than chatUser or chatAdmin, which
    // in practice means chatDone, gets the done layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        val holder: RecyclerView.ViewHolder

        if (viewType == chatUser) {
            val binding =
                ChatLayoutUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ChatLayoutUserViewHolder(binding)
        } else if (viewType == chatAdmin) {
            val binding =
                ChatLayoutAdminBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ChatLayoutAdminViewHolder(binding)
        } else {
            val binding =
                ChatLayoutDoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ChatLayoutDoneViewHolder(binding)
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChatLayoutUserViewHolder) {
            // User rows show the message text and reuse it as the content description for screen
            // readers.
            val item = items[position]
            holder.bindingDesign1.userSelected.text = item.content
            holder.bindingDesign1.userSelected.contentDescription = item.content
        } else if (holder is ChatLayoutAdminViewHolder) {
            // Enables the chips only on the newest row. With 3 items positionCommon is 3, so an
            // admin row at position 2 gets true and an older one at position 0 gets false, which
            // keeps earlier prompts read-only.
            if (positionCommon == (position + 1)) {
                disableButton(holder.bindingDesign2, true)
            } else {
                disableButton(holder.bindingDesign2, false)
            }
            val item = items[position]
            // Content of exactly "yes" hides the sub-header and anything else shows it. Both
            // branches are set because a recycled holder keeps the visibility of the row it showed
            // before.
            if (items[position].content == "yes") {
                holder.bindingDesign2.subHeader.visibility = View.GONE
            } else {
                holder.bindingDesign2.subHeader.visibility = View.VISIBLE
            }

            // The greeting appears only on the first row of the list.
            if (position == 0) {
                holder.bindingDesign2.sayHi.visibility = View.VISIBLE
            } else {
                holder.bindingDesign2.sayHi.visibility = View.GONE
            }

            // Listeners are replaced on every bind, so a recycled holder acts on its current row.
            // Each tap sends the chip's label and the status "normal", then disables every chip in
            // this row. With no listener set nothing happens and the chips stay enabled, and
            // exceptions thrown by the listener are swallowed.
            holder.bindingDesign2.chipAppSuggestions.setOnClickListener {
                try {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(
                            it,
                            context.getString(R.string.support_app_suggestions),
                            "normal"
                        )
                        disableButton(holder.bindingDesign2, false)
                    }
                } catch (e: Exception) {

                }
            }

            holder.bindingDesign2.chipBugReport.setOnClickListener {
                try {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(
                            it,
                            context.getString(R.string.support_bug_report),
                            "normal"
                        )
                        disableButton(holder.bindingDesign2, false)
                    }
                } catch (e: Exception) {

                }
            }

            holder.bindingDesign2.chipLostAndFound.setOnClickListener {
                try {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(
                            it,
                            context.getString(R.string.support_lost_amp_found),
                            "normal"
                        )
                        disableButton(holder.bindingDesign2, false)
                    }
                } catch (e: Exception) {

                }
            }

            holder.bindingDesign2.chipBusTimings.setOnClickListener {
                try {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(
                            it,
                            context.getString(R.string.support_bus_timings),
                            "normal"
                        )
                        disableButton(holder.bindingDesign2, false)
                    }
                } catch (e: Exception) {

                }
            }

            holder.bindingDesign2.chipServiceRequests.setOnClickListener {
                try {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(
                            it,
                            context.getString(R.string.support_service_requests),
                            "normal"
                        )
                        disableButton(holder.bindingDesign2, false)
                    }
                } catch (e: Exception) {

                }
            }

            holder.bindingDesign2.chipSafety.setOnClickListener {
                try {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(
                            it,
                            context.getString(R.string.support_safety),
                            "normal"
                        )
                        disableButton(holder.bindingDesign2, false)
                    }
                } catch (e: Exception) {

                }
            }

            holder.bindingDesign2.chipOtherIssue.setOnClickListener {
                try {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(
                            it,
                            context.getString(R.string.support_other_issue),
                            "normal"
                        )
                        disableButton(holder.bindingDesign2, false)
                    }
                } catch (e: Exception) {

                }
            }

            holder.bindingDesign2.chipProblemWithTickets.setOnClickListener {
                try {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(
                            it,
                            context.getString(R.string.support_other_payment_issue),
                            "normal"
                        )
                        disableButton(holder.bindingDesign2, false)
                    }
                } catch (e: Exception) {

                }
            }

            // The rating chip's label is formatted with the app name, and the same formatted
            // string is sent on click, so the shown label and the reported type match.
            val checkZigRating =
                context.getString(R.string.support_zig_rating, context.getString(R.string.app_name))

            holder.bindingDesign2.chipZigRating.text = checkZigRating
            holder.bindingDesign2.chipZigRating.setOnClickListener {
                try {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(
                            it,
                            context.getString(
                                R.string.support_zig_rating,
                                context.getString(R.string.app_name)
                            ),
                            "normal"
                        )
                        disableButton(holder.bindingDesign2, false)
                    }
                } catch (e: Exception) {

                }
            }

            // The About click handler captures this formatted label and sends it as the type.
            var checkAbout =
                context.getString(R.string.menu_about_app, context.getString(R.string.app_name))

            holder.bindingDesign2.chipAbout.text = checkAbout
            holder.bindingDesign2.chipAbout.setOnClickListener {
                try {
                    myLog("checkAboutClick", "clicked")
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(it, checkAbout, "normal")
                        disableButton(holder.bindingDesign2, false)
                    }
                } catch (e: Exception) {

                }
            }

            holder.bindingDesign2.chipPrivacy.setOnClickListener {
                try {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(
                            it,
                            context.getString(R.string.support_privacy),
                            "normal"
                        )
                        disableButton(holder.bindingDesign2, false)
                    }
                } catch (e: Exception) {

                }
            }

        } else if (holder is ChatLayoutDoneViewHolder) {
            // Closing rows work like user rows: the text and the content description both come
            // from the message content.
            val item = items[position]
            holder.bindingDesign3.doneMessage.text = item.content
            holder.bindingDesign3.doneMessage.contentDescription = item.content
        }
    }

    // Sets isEnabled on all eleven topic chips to status, so true enables them and false disables
    // them.
    private fun disableButton(bindingDesign2: ChatLayoutAdminBinding, status: Boolean) {
        bindingDesign2.chipAppSuggestions.isEnabled = status
        bindingDesign2.chipBugReport.isEnabled = status
        bindingDesign2.chipLostAndFound.isEnabled = status
        bindingDesign2.chipBusTimings.isEnabled = status
        bindingDesign2.chipServiceRequests.isEnabled = status
        bindingDesign2.chipSafety.isEnabled = status
        bindingDesign2.chipOtherIssue.isEnabled = status
        bindingDesign2.chipZigRating.isEnabled = status
        bindingDesign2.chipAbout.isEnabled = status
        bindingDesign2.chipPrivacy.isEnabled = status
        bindingDesign2.chipProblemWithTickets.isEnabled = status
    }

    // Also refreshes positionCommon as a side effect, so the last-row check in onBindViewHolder
    // uses the current size whenever RecyclerView or insertItem asks for the count.
    override fun getItemCount(): Int {
        positionCommon = items.size
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Maps isFromMe "2" to the user layout, "1" to admin and "4" to done. Any other value
        // falls back to the admin layout.
        return when (items[position].isFromMe) {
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
                chatAdmin
            }
        }
    }

    // Appends to the shared list, then notifies at itemCount - 1. Reading itemCount after the add
    // gives the new row's index, so 4 items after adding gives index 3, and it also updates
    // positionCommon.
    fun insertItem(item: Message) {
        items.add(item)
        notifyItemInserted(itemCount - 1)
    }

    // Uses the position as the item id, so an id follows the slot and not the message.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
