/*
 * Binds ticket rows through a ListAdapter that diffs each new list by ticketId and content. Each
 * bind writes the ticket's texts and formatted fare, hides all three action buttons and then shows
 * the one matching the status; only the new-ticket button gets a listener.
 */
package mobility.lima.com.ui.tickets.my_tickets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.text.DecimalFormat
import mobility.lima.com.R
import mobility.lima.com.Seat.Ticket
import mobility.lima.com.databinding.MyTicketRecyclerViewBinding

/**
 * My tickets rows: id, route, from/to, amount, status (1 new, 2 active, 3 validated, else expired)
 * and expiry. Tapping "activate" on a new ticket hands the row to onActivate.
 */
class RecyclerViewTicketAdapter(private val onActivate: (MyTicketRecyclerViewBinding, Ticket) -> Unit) :
    ListAdapter<Ticket, RecyclerViewAdapterViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecyclerViewAdapterViewHolder(
        MyTicketRecyclerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerViewAdapterViewHolder, position: Int) {
        val item = getItem(position)
        val design = holder.bindingDesign
        val context = design.root.context
        design.ticketId.text = "# " + item.ticketId
        design.ticketType.text = item.routeId
        design.ticketFrom.text = item.fromAddress
        design.ticketTo.text = item.destAddress
        // The ISO-style 'T' between date and time becomes a space.
        design.ticketCreatedDate.text = item.timeStamp.replace("T", " ")
        try {
            // Fare text that does not parse as a number leaves the amount empty; "2.5" shows as
            // "$2.50", with the device locale's decimal separator.
            design.dialogTicketAmount.text = "$" + DecimalFormat("0.00").format(item.fare.toDouble())
        } catch (e: Exception) { design.dialogTicketAmount.text = "" }
        design.dialogTicketQty.text = item.reactivatecount.toString()
        // The label appears only when there is an expiry date.
        design.expireDate.text = if (item.expirydate.isEmpty()) "" else "Exp Date"
        design.expireTime.text = item.expirydate
        // All buttons are hidden first because rows are recycled; without this, a row could keep a
        // button shown for an earlier ticket.
        design.btnSubmitNew.visibility = View.GONE
        design.btnActiveView.visibility = View.GONE
        design.btnSubmitExpire.visibility = View.GONE
        // Status 3 shows no button, and any status other than 1, 2 or 3 counts as expired.
        when (item.status) {
            1 -> {
                design.dialogTicketStatus.text = "NEW"
                design.btnSubmitNew.visibility = View.VISIBLE
            }
            2 -> {
                design.dialogTicketStatus.text = context.getString(R.string.ticket_active)
                design.btnActiveView.visibility = View.VISIBLE
            }
            3 -> design.dialogTicketStatus.text = context.getString(R.string.ticket_validate)
            else -> {
                design.dialogTicketStatus.text = context.getString(R.string.ticket_inactive)
                design.btnSubmitExpire.visibility = View.VISIBLE
            }
        }
        // Reset on every bind, so a recycled row reports its current ticket.
        design.btnSubmitNew.setOnClickListener { onActivate(design, item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Ticket>() {
            override fun areItemsTheSame(oldItem: Ticket, newItem: Ticket) = oldItem.ticketId == newItem.ticketId
            override fun areContentsTheSame(oldItem: Ticket, newItem: Ticket) = oldItem == newItem
        }
    }
}
