/*
 * Wraps one inflated row binding so that TicketFreeAdapterNew can set the row's views directly.
 */
package mobility.lima.com.Seat

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.BeverageListLayoutInvoiceBinding

class TicketFreeHomeHolderNew(val bindingDesign: BeverageListLayoutInvoiceBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
