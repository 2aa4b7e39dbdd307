/*
 * Holds one category tab's inflated binding so the adapter can reach its views.
 */
package mobility.lima.com.ZigSmartVenue

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.ZigVenueCategoryBinding

class SelectedCategoryViewHomeHolder(val bindingDesignCategory: ZigVenueCategoryBinding) : RecyclerView.ViewHolder(bindingDesignCategory.root) {
}
