/*
 * Shows a list of bus stops, each row with its cleaned stop name, its stop ID and a colored badge
 * for each named line, and highlights one tapped row. onCreateViewHolder inflates a row and stores
 * the parent context. onBindViewHolder fills the row from the list and wires its click handler. A
 * tap reports the stop to the registered listener, records its position in globalPosition and
 * calls notifyDataSetChanged, so every row is rebound and only the tapped one keeps the highlight
 * color.
 */
package mobility.lima.com.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.BusStopDesignBinding
import mobility.lima.com.utils.codeButtonWithColorDetached
import mobility.lima.com.utils.stdName

class BusStopAdapter(private val recyclerViewViewBindModelList: List<FragmentSearchViewModel.BusStopModel>) :
    RecyclerView.Adapter<BusStopViewHolder>() {
    /**
     * Null until setOnItemClickListener is called; until then taps still move the highlight but
     * are reported to no one.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    lateinit var context: Context

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        mOnItemClickListener = mItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: FragmentSearchViewModel.BusStopModel, status: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusStopViewHolder {
        context = parent.context
        val view: BusStopDesignBinding = BusStopDesignBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BusStopViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position is its own view type, so RecyclerView only reuses a holder for the same
        // position; the badge check in onBindViewHolder relies on this to avoid stacking duplicate
        // badges when a row is rebound.
        return position
    }

    /**
     * Position of the highlighted row; -1 highlights none until the first tap.
     */
    var globalPosition = -1

    override fun onBindViewHolder(holder: BusStopViewHolder, @SuppressLint("RecyclerView") position: Int) {
        var item: FragmentSearchViewModel.BusStopModel = recyclerViewViewBindModelList[position]

        holder.bindingDesign.busStopName.text = stdName(item.stop_name)
        holder.bindingDesign.busStopName.contentDescription = stdName(item.stop_name)
        holder.bindingDesign.busStopId.text ="Stop ID#: "+ item.stop_id
        holder.bindingDesign.busStopId.contentDescription ="Stop ID : "+ item.stop_id

        // Both branches set a color, so a rebound row always drops any highlight it had before.
        if(globalPosition == position){
            holder.bindingDesign.bgColor.setBackgroundColor(Color.parseColor("#FFFBE6E6"))
        } else {
            holder.bindingDesign.bgColor.setBackgroundColor(Color.parseColor("#CCFFFFFF"))
        }

        try {
            // Line badges are only added to a row that holds none yet
            if (holder.bindingDesign.flexboxLayoutLineNo.childCount == 0) {
                for (linelist in item.lineList) {
                    // Lines with an empty short name get no badge.
                    if (linelist.routeShortName != "") {
                        try {
                            holder.bindingDesign.flexboxLayoutLineNo.addView(
                                codeButtonWithColorDetached(
                                    linelist.routeShortName, "#" + linelist.lineColor, holder.bindingDesign.flexboxLayoutLineNo.context
                                )
                            )
                        } catch (e: Exception) {
                            // If building the badge with the line's own color throws, the badge is
                            // rebuilt with a fixed color instead.
                            holder.bindingDesign.flexboxLayoutLineNo.addView(
                                codeButtonWithColorDetached(
                                    linelist.routeShortName, "#193650", holder.bindingDesign.flexboxLayoutLineNo.context
                                )
                            )
                        }
                    }

                }
            }

        } catch (e: Exception) {
        }

        holder.bindingDesign.parentLayout.setOnClickListener {
            try {
                try {
                    if (mOnItemClickListener != null) {
                        try {
                            // This adapter always passes "item" as the status argument.
                            mOnItemClickListener!!.onItemClick(
                                item,
                                "item"
                            )
                        } catch (e: java.lang.Exception) {
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
                globalPosition = position
                // Colors the tapped row at once; the rebind that follows repaints every row from
                // globalPosition.
                holder.bindingDesign.bgColor.setBackgroundColor(Color.parseColor("#FFFBE6E6"))
                notifyDataSetChanged()
            } catch (e: java.lang.Exception) {
            }

        }
    }

    override fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size
    }
}
