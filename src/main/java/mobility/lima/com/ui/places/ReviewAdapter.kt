/*
 * Shows a fixed list of user reviews in a RecyclerView, one PlaceReviewDesignBinding row per
 * review. onCreateViewHolder inflates the row and records the parent's context. onBindViewHolder
 * copies the name, description and rating into the row. A caller can register an
 * OnItemClickListener, which receives the bound review when the row's parent layout is tapped.
 */
package mobility.lima.com.ui.places

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.PlaceReviewDesignBinding

class ReviewAdapter(private val recyclerViewViewBindModelList: List<UserReview>) : RecyclerView.Adapter<ReviewViewHolder>() {

    /**
     * Set only in onCreateViewHolder, so reading it before the first row is created throws.
     */
    lateinit var context: Context

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mItemClickListener
    }

    override fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder made for row 3 is only recycled for row 3.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder { // инфлейт лэйаута в холдер
        context = parent.context
        val binding = PlaceReviewDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val item = recyclerViewViewBindModelList[position] // тащим текущий отзыв
        holder.bindingDesign.userName.text = recyclerViewViewBindModelList[position].name
        holder.bindingDesign.userName.contentDescription = recyclerViewViewBindModelList[position].name
        holder.bindingDesign.reviewDescription.text = recyclerViewViewBindModelList[position].description
        holder.bindingDesign.reviewDescription.contentDescription = recyclerViewViewBindModelList[position].description
        try{
            // A null rate fails at the !! and a value toFloat rejects fails there; both are
            // caught, and the bar keeps its current rating.
            holder.bindingDesign.userRatingBar.rating = recyclerViewViewBindModelList[position].rate!!.toFloat()
        }
        catch (e: Exception){
        }

        holder.bindingDesign.recentParentLayout.setOnClickListener {
            try {
                // If no listener is registered, taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(item)
                }
            }catch (e:Exception){
            }
        }
    }
    interface OnItemClickListener {
        fun onItemClick(item : UserReview)
    }
}
