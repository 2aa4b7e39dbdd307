/*
 * Shows toll collections through a ListAdapter: submitted lists are diffed by TollItemCallback,
 * and each bound row rebuilds its payment and price labels from that toll's lists.
 */
package mobility.lima.com.ui.home.suggestedRoute

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import mobility.lima.com.databinding.DialogTollDesignBinding
import mobility.lima.com.ui.home.suggestedRoute.model.TollDetails

/**
 * Rows of the toll dialog: one row per toll collection, with its names as the title and one label
 * per payment method and per price. A row tap hands the toll to onItemClick.
 */
class TollAdapter(private val onItemClick: (TollDetails) -> Unit) :
    ListAdapter<TollDetails, TollViewAdapterViewHolder>(TollItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TollViewAdapterViewHolder =
        TollViewAdapterViewHolder(
            DialogTollDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: TollViewAdapterViewHolder, position: Int) {
        val toll = getItem(position)
        val design = holder.bindingDesign
        design.designTollTitle.text = toll.tollName.joinToString(", ")
        // The flex rows are emptied first because a recycled holder still carries the labels of
        // the toll it showed before.
        design.tollMethodFlex.removeAllViews()
        toll.tollPayment.forEach { design.tollMethodFlex.addView(label(design, it)) }
        design.tollPriceFlex.removeAllViews()
        toll.tollPrice.forEach { design.tollPriceFlex.addView(label(design, it)) }
        design.root.setOnClickListener { onItemClick(toll) }
    }

    private fun label(design: DialogTollDesignBinding, text: String) =
        TextView(design.root.context).apply {
            this.text = text
            // The 24 px right padding is what keeps neighbouring labels apart in the row.
            setPadding(0, 0, 24, 0)
        }

    private object TollItemCallback : DiffUtil.ItemCallback<TollDetails>() {
        /**
         * Tolls count as the same item when their name lists are equal, so two tolls with
         * identical names are matched to each other.
         */
        override fun areItemsTheSame(oldItem: TollDetails, newItem: TollDetails) =
            oldItem.tollName == newItem.tollName

        override fun areContentsTheSame(oldItem: TollDetails, newItem: TollDetails) =
            oldItem == newItem
    }
}
