/*
 * Holds a BeverageListLayoutInvoiceBinding so an adapter binding these rows can reach their views
 * directly.
 */
package mobility.lima.com.Seat

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.BeverageListLayoutInvoiceBinding

class BeverageViewHomeHolderNew(val bindingDesign: BeverageListLayoutInvoiceBinding) : RecyclerView.ViewHolder(bindingDesign.root)
