/*
 * Wraps a generated row view binding, handing its root view to RecyclerView and exposing the
 * binding.
 */
package mobility.lima.com.ui.schedule.newdesign

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.GoFeatureRecycleBinding

class DestinationAdapterViewHolder(val bindingDesign: GoFeatureRecycleBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
