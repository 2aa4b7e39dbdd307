/*
 * Holds a BeverageListLayoutBinding so an adapter can reach each beverage row's views directly.
 */
package mobility.lima.com.Seat

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.BeverageListLayoutBinding

class BeverageViewHomeHolder(val bindingDesign: BeverageListLayoutBinding) : RecyclerView.ViewHolder(bindingDesign.root)
