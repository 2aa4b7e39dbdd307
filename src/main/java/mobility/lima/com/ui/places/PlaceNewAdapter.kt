/*
 * Shows a list of PlacesCategory items as tappable rows, each with a name and an image, and keeps
 * one row highlighted. onCreateViewHolder stores the parent's context, and onBindViewHolder later
 * uses it to load the font and text color, so binding relies on creation having run first. Tapping
 * a row passes its category to the registered listener, records its position in globalPosition and
 * calls notifyDataSetChanged. Every visible row then rebinds, and only the tapped position gets
 * the highlight background.
 */
package mobility.lima.com.ui.places

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.R
import mobility.lima.com.databinding.PlaceNewCategoryDesignBinding
import mobility.lima.com.utils.myLog

class PlaceNewAdapter(private val recyclerViewViewBindModelList: List<PlacesCategory>) :
    RecyclerView.Adapter<PlaceNewViewHolder>() {

    /**
     * Nullable, so taps made before setOnItemClickListener is called reach no one because of the
     * safe call.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Position of the selected row; -1 matches no position, so at first no row is highlighted.
     */
    var globalPosition = -1

    /**
     * Assigned in onCreateViewHolder; reading it before any holder has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    interface OnItemClickListener {
        fun onItemClick(item: PlacesCategory)
    }


    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mItemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceNewViewHolder {
        context = parent.context
        val binding =
            PlaceNewCategoryDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceNewViewHolder(binding)

    }

    override fun onBindViewHolder(holder: PlaceNewViewHolder, position: Int) {
        val placesCategory = recyclerViewViewBindModelList[position]
        val name = placesCategory.name
        // Only rows that are not selected get the semibold font and dark text color set here; the
        // selected row keeps whatever typeface and color its view already had.
        if (globalPosition == position) {
            holder.bindingDesign.menuPlacesParent.setBackgroundColor(Color.parseColor("#EEEEEE"))
        } else {
            try {
                val typeFaceMontserratBold =
                    ResourcesCompat.getFont(context, R.font.montserrat_semibold)
                holder.bindingDesign.placeCategoryName.typeface = typeFaceMontserratBold
                holder.bindingDesign.placeCategoryName.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.dark_black
                    )
                );

            } catch (e: Exception) {
            }
            holder.bindingDesign.menuPlacesParent.setBackgroundColor(Color.parseColor("#ffffff"))
        }

        holder.bindingDesign.placeCategoryName.text = name
        holder.bindingDesign.placeCategoryName.contentDescription = name


        // The lambda captures this bind's position and category. If row 1 is selected and row 3 is
        // tapped, globalPosition becomes 3 and the full rebind paints row 1 white and row 3
        // highlighted. If the listener throws, the outer catch skips the selection update, so the
        // highlight stays where it was.
        holder.bindingDesign.menuPlacesParent.setOnClickListener {
            try {
                mOnItemClickListener?.onItemClick(placesCategory)
                globalPosition = position
                holder.bindingDesign.menuPlacesParent.setBackgroundColor(Color.parseColor("#EEEEEE"))
                try {
                    val typeFaceMontserratBold =
                        ResourcesCompat.getFont(context, R.font.montserrat_semibold)
                    holder.bindingDesign.placeCategoryName.typeface = typeFaceMontserratBold
                    holder.bindingDesign.placeCategoryName.setTextColor(
                        ContextCompat.getColorStateList(
                            context,
                            R.color.dark_black
                        )
                    );

                } catch (e: Exception) {
                }
                notifyDataSetChanged()

            } catch (e: Exception) {
            }

        }


        try {
            // The image field is used as a drawable resource id; a failure here is logged under
            // "exception01" and the rest of the row stays bound.
            holder.bindingDesign.placeImage.setImageResource(placesCategory.image)

        } catch (e: Exception) {
            myLog("exception01", "image " + e.message + "")
        }
    }

    override fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size
    }



    /**
     * Ids are the positions themselves, not values taken from the items.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position reports its own view type, so a holder is only reused for the same position
     * and onCreateViewHolder runs once for each distinct position shown.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
