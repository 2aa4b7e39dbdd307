/*
 * Shows recently used ReviewData entries as rows with a name, a description, a rounded rating and
 * a star bar, plus a safety-rating count for entries whose status is not "google". Tapping a row
 * hands the entry to the registered listener and logs the tap under the "place05" tag. The name
 * and description are set outside any try block, while the rating and safety fields are each
 * guarded, so a bad value there leaves only that view unchanged.
 */
package mobility.lima.com.ui.places

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.math.RoundingMode
import java.text.DecimalFormat
import mobility.lima.com.databinding.PlaceNewRecentDesignBinding
import mobility.lima.com.utils.myLog

class PlaceNewRecentAdapter(
    private val recyclerViewViewBindModelList: List<ReviewData>
) : RecyclerView.Adapter<PlaceRecentViewHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null

    lateinit var context: Context

    interface OnItemClickListener {
        fun onItemClick(item: ReviewData)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mItemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceRecentViewHolder {
        context = parent.context
        val binding =
            PlaceNewRecentDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceRecentViewHolder(binding)

    }

    override fun onBindViewHolder(holder: PlaceRecentViewHolder, position: Int) {
        val reviewData = recyclerViewViewBindModelList[position]


        holder.bindingDesign.recentTitle.text = reviewData.name
        holder.bindingDesign.recentTitle.contentDescription = reviewData.name

        holder.bindingDesign.recentDescription.text = reviewData.description
        holder.bindingDesign.recentDescription.contentDescription = reviewData.description

        try {


            val f = DecimalFormat("#.#")
            f.roundingMode = RoundingMode.CEILING
            holder.bindingDesign.reviewRate.text =
                "" + f.format(reviewData.rate.toString().trim().toDouble())
            holder.bindingDesign.reviewRate.contentDescription =
                "" + f.format(reviewData.rate.toString().trim().toDouble())
        } catch (e: Exception) {
        }

        try {
            // A null rate fails the !!, and the bar keeps its previous rating.
            holder.bindingDesign.reviewRateBar.rating = reviewData.rate!!.toFloat()

        } catch (e: Exception) {
        }

        try {
            // Entries marked "google" skip this block, so their safety label keeps whatever text
            // the view already has.
            if (reviewData.status != "google") {
                // 0 shows "None", more than 1 uses "users", and any other value uses "user". A
                // null count fails the !! and is caught.
                if (reviewData.safetyTate == 0) {
                    holder.bindingDesign.reviewSafetyReview.text = "Safety Rating : None"
                    holder.bindingDesign.reviewSafetyReview.contentDescription =
                        "Safety Rating : None"
                } else if (reviewData.safetyTate!!.toInt() > 1) {
                    holder.bindingDesign.reviewSafetyReview.text =
                        "Safety Rating : " + reviewData.safetyTate + " users"
                    holder.bindingDesign.reviewSafetyReview.contentDescription =
                        "Safety Rating : " + reviewData.safetyTate + " users"
                } else {
                    holder.bindingDesign.reviewSafetyReview.text =
                        "Safety Rating : " + reviewData.safetyTate + " user"
                    holder.bindingDesign.reviewSafetyReview.contentDescription =
                        "Safety Rating : " + reviewData.safetyTate + " user"
                }
            }
        } catch (exception: Exception) {
        }



        // The first log line fires on every tap and the second only when a listener is set, so the
        // log shows whether a tap found a registered listener.
        holder.bindingDesign.recentParentLayout.setOnClickListener {
            try {
                myLog("place05", "onclick")
                if (mOnItemClickListener != null) {
                    myLog("place05", "onclick init")
                    mOnItemClickListener!!.onItemClick(reviewData)
                }
            } catch (e: Exception) {
            }

        }

    }

    override fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size
    }


    /**
     * Ids are the positions themselves, not values taken from the entries.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position reports its own view type, so holders are only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
