/*
 * Renders category tabs for a venue menu and keeps one highlighted. Tapping a tab finds that
 * category's header entries in venueArrayList, scrolls the product list in bindingCategory to
 * them, stores the tab's position in rowIndex and rebinds all tabs.
 */
package mobility.lima.com.ZigSmartVenue

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.ZigVenueCategoryBinding
import mobility.lima.com.databinding.ZigVenueSelectedBinding

class SelectedCategoryAdapter(private val categoryList: ArrayList<String>, private val bindingCategory: ZigVenueSelectedBinding, private val venueArrayList: ArrayList<VenueDetails>) : RecyclerView.Adapter<SelectedCategoryViewHomeHolder>(){
    lateinit var context: Context
    private var mOnItemClickListenerSelected : OnItemClickListener? = null
    /**
     * Highlighted tab position; starts at 0, so the first tab is highlighted before any tap.
     */
    var rowIndex = 0

    interface OnItemClickListener{
        fun onItemClick(item: String, format: String)
    }
    fun setOnItemClickListenerSelected(mItemClickListener: OnItemClickListener){
        mOnItemClickListenerSelected = mItemClickListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedCategoryViewHomeHolder {
        context = parent.context
        val binding : ZigVenueCategoryBinding = ZigVenueCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectedCategoryViewHomeHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SelectedCategoryViewHomeHolder,
        position: Int
    ) {
        holder.bindingDesignCategory.categoryName.text = categoryList[position]
        holder.bindingDesignCategory.categoryPlacesParent.setOnClickListener {
            // Each match scrolls to its index; a newer smoothScrollToPosition replaces a running
            // one, so the last match sets the target. With no match, rowIndex and the scroll are
            // unchanged.
            venueArrayList.forEachIndexed { index, venueDetails ->
                if (venueDetails.productCategory == categoryList[position]
                    && venueDetails.productTitleStatus) {
                    try {
                        bindingCategory.selectedVenueRecyclerView.smoothScrollToPosition(index)
                        Log.d("category", position.toString())
                        rowIndex = position
                    } catch (e: Exception) {

                    }
                }
            }
            // Rebinds every tab so the old highlight is cleared and the new one drawn.
            notifyDataSetChanged()
        }
        // Both branches set colour and underline, so a reused holder never keeps a stale
        // highlight.
        if(rowIndex == position){
            holder.bindingDesignCategory.categoryName.setTextColor(Color.parseColor("#E00F12"))
            holder.bindingDesignCategory.categoryLine.visibility = View.VISIBLE
        }
        else{
            holder.bindingDesignCategory.categoryLine.visibility = View.GONE
            holder.bindingDesignCategory.categoryName.setTextColor(Color.parseColor("#999999"))
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * Giving each position its own view type means RecyclerView reuses a holder only at the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
