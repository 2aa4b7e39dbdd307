/*
 * Shows ReviewData entries as cards with a name, a description, a safety-rating count, a numeric
 * rating, a star bar and visit details, plus four buttons. Each button passes the entry and a
 * fixed action string ("map", "share", "safety" or "rename") to the one registered listener, which
 * decides what to do with it. Most fields are filled inside their own try block, so a missing or
 * malformed value leaves only that view as it was, and binding goes on with the next field.
 */
package mobility.lima.com.ui.places

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.math.RoundingMode
import java.text.DecimalFormat
import mobility.lima.com.databinding.PlaceCategoryDesignHomeBinding
import mobility.lima.com.utils.getChangeFormatsDate

class PlaceNewHomeAdapter(
    private val recyclerViewViewBindModelList: List<ReviewData>,
    var imagePathStatus: Boolean
) : RecyclerView.Adapter<PlaceNewViewHomeHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null

    lateinit var context: Context

    /**
     * The status argument is one of the four action strings set by the button listeners below.
     */
    interface OnItemClickListener {
        fun onItemClick(item: ReviewData, status: String)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mItemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceNewViewHomeHolder {
        context = parent.context
        val binding =
            PlaceCategoryDesignHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PlaceNewViewHomeHolder(binding)

    }

    override fun onBindViewHolder(holder: PlaceNewViewHomeHolder, position: Int) {
        val reviewData = recyclerViewViewBindModelList[position]

        try {
            holder.bindingDesign.reviewTitle.text = reviewData.name
            holder.bindingDesign.reviewTitle.contentDescription = reviewData.name
        } catch (e: Exception) {
        }
        try {
            holder.bindingDesign.reviewDescription.text = reviewData.description
            holder.bindingDesign.reviewDescription.contentDescription = reviewData.description
        } catch (e: Exception) {
        }

        try {

            // The wording depends on the count: 0 gives "None", more than 1 uses "users", and any
            // other value uses "user". For example, 3 gives "Safety Rating : 3 users". A null
            // count fails the !!, and the catch leaves the label unchanged.
            if (reviewData.safetyTate == 0) {
                holder.bindingDesign.reviewSafetyReview.text = "Safety Rating : None"
                holder.bindingDesign.reviewSafetyReview.contentDescription = "Safety Rating : None"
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
        } catch (exception: Exception) {

        }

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

        // The listeners are set again on every bind, so each button reports the entry at this
        // holder's current position.
        holder.bindingDesign.btnMapIt.setOnClickListener {
            try {
                mOnItemClickListener?.onItemClick(reviewData, "map")
            } catch (exception: Exception) {
            }
        }
        holder.bindingDesign.btnShare.setOnClickListener {
            try {
                mOnItemClickListener?.onItemClick(reviewData, "share")
            } catch (exception: Exception) {
            }
        }

        holder.bindingDesign.btnSafetyReview.setOnClickListener {
            try {
                mOnItemClickListener?.onItemClick(reviewData, "safety")
            } catch (exception: Exception) {
            }
        }

        holder.bindingDesign.btnRename.setOnClickListener {
            try {
                mOnItemClickListener?.onItemClick(reviewData, "rename")
            } catch (exception: Exception) {
            }
        }

        // visitedDate must be non-null, because this call sits outside any try block. An empty
        // formatted result hides both the date and the visited layout.
        val changeFormatsDate = getChangeFormatsDate(reviewData.visitedDate!!)
        if (changeFormatsDate == "") {
            holder.bindingDesign.visitedDate.visibility = View.GONE
            holder.bindingDesign.visitedLayout.visibility = View.GONE
        } else {
            // The count is shown in parentheses, for example "Visited (2)", and the formatted date
            // follows "Last visited : ".
            holder.bindingDesign.visitedCount.text = "Visited (" + reviewData.visitedCount + ")"
            holder.bindingDesign.visitedDate.text = "Last visited : " + changeFormatsDate
            holder.bindingDesign.visitedDate.visibility = View.VISIBLE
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
