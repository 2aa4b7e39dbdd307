/*
 * Wraps one review row's view binding for RecyclerView reuse.
 */
package mobility.lima.com.ui.places

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.PlaceReviewDesignBinding

/**
 * The binding's root becomes itemView.
 */
class ReviewViewHolder(val bindingDesign: PlaceReviewDesignBinding) : RecyclerView.ViewHolder(bindingDesign.root)
