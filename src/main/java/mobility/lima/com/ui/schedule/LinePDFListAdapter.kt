/*
 * Shows LinePDFListData rows in a RecyclerView, each with its trip ID and a headsign passed
 * through stdName as both text and accessibility description. onCreateViewHolder inflates the row
 * binding, and onBindViewHolder fills it and wires the click handlers. A tap on the row, its menu
 * or its inner layout reports the same item with the status "item" to the listener given to
 * setOnItemClickListener. With no listener set, taps do nothing.
 */
package mobility.lima.com.ui.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.ScheduleBottomSheetPdfListBinding
import mobility.lima.com.utils.stdName

class LinePDFListAdapter(private val recyclerViewViewBindModelList: List<RealTimeNearBySuggestedViewModel.LinePDFListData>) : RecyclerView.Adapter<LinePDFListViewHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: RealTimeNearBySuggestedViewModel.LinePDFListData, status: String)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mItemClickListener
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinePDFListViewHolder {
        val binding = ScheduleBottomSheetPdfListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LinePDFListViewHolder(binding)
    }

    override
    fun onBindViewHolder(holder: LinePDFListViewHolder, position: Int) {

        val datum: RealTimeNearBySuggestedViewModel.LinePDFListData = recyclerViewViewBindModelList[position]
        holder.bindingDesign.tripID.text = datum.tripID
        holder.bindingDesign.tripID.contentDescription = datum.tripID
        val stdName = stdName(datum.headSign.toString())
        holder.bindingDesign.headSign.text = stdName
        holder.bindingDesign.headSign.contentDescription =  stdName

        // Exceptions thrown by the listener are caught and dropped, so a failing handler does not
        // crash the list but also gives no sign of the failure.
        holder.bindingDesign.schedulePDFListBottomSheet.setOnClickListener {
            try {
                mOnItemClickListener?.onItemClick(datum, "item")
            } catch (e: Exception) {

            }
        }

        holder.bindingDesign.showMenu.setOnClickListener {
            try {
                mOnItemClickListener?.onItemClick(datum, "item")
            } catch (e: Exception) {

            }
        }

        holder.bindingDesign.itemDesign.setOnClickListener {
            try {
                mOnItemClickListener?.onItemClick(datum, "item")
            } catch (e: Exception) {

            }
        }

    }

    override
    fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size
    }

    override
    fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position as the view type gives every row its own type, and RecyclerView pools
     * holders by type, so holders are not reused between positions.
     */
    override
    fun getItemViewType(position: Int): Int {
        return position
    }


}
