/*
 * Uses the same row binding type as DestinationAdapterViewHolder, giving RecyclerView its root
 * view.
 */
package mobility.lima.com.ui.schedule.newdesign

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.GoFeatureRecycleBinding

class GoViewAdapterViewHolder (val bindingDesign: GoFeatureRecycleBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
