/*
 * Holds the binding of one row of the saved-trip list for RecyclerView.
 */
package mobility.lima.com.ui.my_trips

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.MyTripsDesignBinding

class MyTripViewHolder(val bindingDesign: MyTripsDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
