/*
 * Keeps a FareCategoryBinding for a RecyclerView row and passes its root to the base ViewHolder,
 * so code that binds the row can reach its views.
 */
package mobility.lima.com.ui.fare

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.FareCategoryBinding

class FareCategoryViewHolder(val bindingDesign: FareCategoryBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
