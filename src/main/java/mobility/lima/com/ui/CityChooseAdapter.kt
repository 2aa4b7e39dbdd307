/*
 * Builds one row per Configuration showing the city name. Taps on the row or on its menu view are
 * reported to a single OnItemClickListener, and with no listener set a tap does nothing. Item ids
 * equal positions, and each position has its own view type.
 */
package mobility.lima.com.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.ChooseAreaDesignBinding
import mobility.lima.com.room.Configuration

class CityChooseAdapter(private val recyclerViewViewBindModelList: List<Configuration>) : RecyclerView.Adapter<CityChooseViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Can be set before or after rows bind, because the click handlers read the field at tap time.
     */
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        mOnItemClickListener = mItemClickListener
    }

    lateinit var context: Context

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): CityChooseViewHolder {
        // Taken from the parent on each holder creation; reading context before the first
        // onCreateViewHolder throws.
        context = parent.context
        val binding =
                ChooseAreaDesignBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return CityChooseViewHolder(
                binding
        )
    }

    override fun onBindViewHolder(holder: CityChooseViewHolder, position: Int) {
        val mData = recyclerViewViewBindModelList[position]
        holder.bindingDesign.cityName.text = mData.cityName
        // The content description matches the visible name, so screen readers announce the city.
        holder.bindingDesign.cityName.contentDescription = mData.cityName
        // The listener is read at click time, so one set after binding still applies. Exceptions
        // it throws are logged.
        holder.bindingDesign.cityParentLayout.setOnClickListener(View.OnClickListener {
            try {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(mData)
                }
            } catch (e: Exception) {
                Log.e("CityChooseAdapter", "Item click listener failed", e)
            }
        })
        // The menu view fires the same callback as the row, with the same Configuration.
        holder.bindingDesign.cityMenu.setOnClickListener(View.OnClickListener {
            try {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(mData)
                }
            } catch (e: Exception) {
                Log.e("CityChooseAdapter", "Menu click listener failed", e)
            }
        })
    }

    override fun getItemCount() = recyclerViewViewBindModelList.size
    interface OnItemClickListener {
        fun onItemClick(item: Configuration)
    }

    override fun getItemId(position: Int): Long {
        // Ids match positions, so they follow the list order rather than the city.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused for its own position. For
        // example, row 3 only takes holders created for type 3.
        return position
    }
}
