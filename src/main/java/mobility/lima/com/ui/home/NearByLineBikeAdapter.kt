/*
 * Binds a fixed list of DataBike entries into bike-share rows, one NearLineBikeDesignBinding per
 * row. onCreateViewHolder inflates a row, and onBindViewHolder fills it from the entry: provider
 * logo or text name, type, address, count, distance and a tint colour. It then wires a tap on the
 * row background to the registered listener. setOnBikeItemClickListener stores that listener, and
 * it is read only at tap time, so it can be set before or after rows are bound. Binding is wrapped
 * in try/catch, so a bad entry is logged through myLog instead of crashing the list.
 */
package mobility.lima.com.ui.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.math.RoundingMode
import java.text.DecimalFormat
import mobility.lima.com.R
import mobility.lima.com.databinding.NearLineBikeDesignBinding
import mobility.lima.com.utils.myLog

@Suppress("DEPRECATION")
class NearByLineBikeAdapter (private val recyclerViewViewBindModelList: List<DataBike>
) : RecyclerView.Adapter<NearByLineBikeViewHolder>()
{
    /**
     * Callback for a tapped row; this adapter always passes the status "bike".
     */
    interface OnBikeItemClickListener {
        fun onItemClick(item: DataBike, status: String)
    }
    /**
     * Null until setOnBikeItemClickListener is called; a tap with no listener does nothing.
     */
    private var mOnItemBikeClickListener: OnBikeItemClickListener? = null

    fun setOnBikeItemClickListener(mItemBikeClickListener: OnBikeItemClickListener) {
        this.mOnItemBikeClickListener = mItemBikeClickListener
    }

    /**
     * Inflated without attaching to parent, since RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearByLineBikeViewHolder {
        val binding = NearLineBikeDesignBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NearByLineBikeViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: NearByLineBikeViewHolder, position: Int) {

        val items = recyclerViewViewBindModelList[position]
        // Any exception below stops binding this row at that step and is only logged, so the later
        // fields, colours and click handler keep whatever the reused view last showed.
        try{
            holder.bindingDesign.bikeName.text = items.bikeName
            holder.bindingDesign.bikeName.contentDescription = items.bikeName

            // Known providers are shown by logo instead of by name
            if((items.bikeName ?: "")!!.lowercase().contains("bird"))
            {
                // Matching is a case-insensitive substring test, checked in order, so "Lime Bikes"
                // shows the lime logo and hides the name. A null name becomes empty and falls
                // through to the last branch.
                holder.bindingDesign.bikeName.visibility = View.GONE
                holder.bindingDesign.bikeImages.setImageResource(R.drawable.bird)
            }
            else if((items.bikeName ?: "")!!.lowercase().contains("spin"))
            {
                holder.bindingDesign.bikeName.visibility = View.GONE
                holder.bindingDesign.bikeImages.setImageResource(R.drawable.spin)
            }
            else if((items.bikeName ?: "")!!.lowercase().contains("lime"))
            {
                holder.bindingDesign.bikeName.visibility = View.GONE
                holder.bindingDesign.bikeImages.setImageResource(R.drawable.lime)
            }
            else if((items.bikeName ?: "")!!.lowercase().contains("louvelo"))
            {
                holder.bindingDesign.bikeName.visibility = View.GONE
                holder.bindingDesign.bikeImages.setImageResource(R.drawable.louvelo)
            }
            else if((items.bikeName ?: "")!!.lowercase().contains("lyft"))
            {
                holder.bindingDesign.bikeName.visibility = View.GONE
                holder.bindingDesign.bikeImages.setImageResource(R.drawable.lyft)
            }
            else
            {
                // Unrecognised providers show the text name and hide the logo view.
                holder.bindingDesign.bikeName.visibility = View.VISIBLE
                holder.bindingDesign.bikeImages.visibility = View.GONE
            }

            // The visible text and the spoken description both use the type.
            holder.bindingDesign.bikeInfo.text = "Get ${items.type} from this address"
            holder.bindingDesign.bikeInfo.contentDescription = "Get ${items.type} from this address"

            holder.bindingDesign.bikeStopName.text = items.address
            holder.bindingDesign.bikeStopName.contentDescription = items.address

            // A null count or type throws here and ends this row's binding. Surrounding spaces are
            // trimmed, so " 3 " and "bikes " give "3 bikes".
            holder.bindingDesign.bikeNameType.text = "${items.count!!.trim()} ${items.type!!.trim()}"
            holder.bindingDesign.bikeNameType.contentDescription = "${items.count!!.trim()} ${items.type!!.trim()}"

            // The count view is always emptied, since the count already appears in bikeNameType.
            holder.bindingDesign.bikeCount.text = ""
            holder.bindingDesign.bikeCount.contentDescription = ""

            try{
                // With CEILING and at most two decimals, values round up: 1.231 becomes "1.24" and
                // 2.0 becomes "2".
                val countDigit = DecimalFormat("#.##")
                countDigit.roundingMode = RoundingMode.CEILING
                // The distance is parsed from its string form, so a null or non-numeric value
                // throws and the catch hides the view.
                holder.bindingDesign.bikeNameDistance.text = "${countDigit.format("${items.distance}".trim().toDouble())} mi"
                holder.bindingDesign.bikeNameDistance.contentDescription = "${countDigit.format("${items.distance}".trim().toDouble())} mi"
                holder.bindingDesign.bikeNameDistance.visibility = View.VISIBLE
            }
            catch (e: Exception){
                // INVISIBLE keeps the distance slot's space, so the row layout does not shift.
                holder.bindingDesign.bikeNameDistance.visibility = View.INVISIBLE
            }

            try{

                // The background is reset to white first, so a reused row starts white even when
                // the colour below fails to parse.
                holder.bindingDesign.bikeBgColor.setBackgroundColor(Color.parseColor("#FFFFFF"))
                var mColor = "${items.color}"
                myLog("checkColorVal",mColor)

                // Colours are accepted with or without the leading hash, e.g. "1A73E8" becomes
                // "#1A73E8".
                if (!mColor.contains("#")){
                    mColor= "#$mColor"
                }
                // The string returned by getContrastingColor, not the raw entry colour, is what
                // the texts and the arrow are tinted with.
                mColor = getContrastingColor(mColor, 0.2)

                // Color.parseColor throws on a malformed string; the catch then leaves the views
                // that follow with their previous colours.
                holder.bindingDesign.bikeName.setTextColor(Color.parseColor("$mColor"))
                holder.bindingDesign.bikeInfo.setTextColor(Color.parseColor("$mColor"))
                holder.bindingDesign.bikeStopName.setTextColor(Color.parseColor("$mColor"))
                holder.bindingDesign.arrowMark.setColorFilter(Color.parseColor("$mColor"))
                holder.bindingDesign.bikeCount.setTextColor(Color.parseColor("$mColor"))
                holder.bindingDesign.bikeNameType.setTextColor(Color.parseColor("$mColor"))
                holder.bindingDesign.bikeNameDistance.setTextColor(Color.parseColor("$mColor"))
            }
            catch(e: Exception){
                myLog("danger","bike share line adapter color "+e.message)
            }

            // The listener is looked up at tap time, and any exception it throws is swallowed, so
            // a tap never crashes the list.
            holder.bindingDesign.bikeBgColor.setOnClickListener {
                if (mOnItemBikeClickListener != null) {
                    try{
                        mOnItemBikeClickListener!!.onItemClick(items, "bike")
                    }
                    catch(_: Exception){}
                }
            }
        }
        catch(e: Exception){
            myLog("danger", "bike share line adapter "+e.message)
        }
    }


    /**
     * The list is fixed at construction; the count is its size.
     */
    override fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size
    }

    /**
     * Ids equal positions, so they identify slots rather than particular entries.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
