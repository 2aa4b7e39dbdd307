/*
 * Binds one row per zigClientDataClass: image, name, description and rating, filled only for
 * clients whose status is 1. Tapping any row copies that client's pay-button text and
 * order-confirmation titles into shared globals, then passes the client to the registered
 * OnItemClickListener.
 */
package mobility.lima.com.ZigSmartVenue

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import mobility.lima.com.databinding.SmartVenueDesignBinding
import mobility.lima.com.ui.orderedSubTitle
import mobility.lima.com.ui.orderedTitle
import mobility.lima.com.ui.payButtonText
import mobility.lima.com.ui.zigClientDataClass

class ZigVenueAdapter(private val recyclerViewViewBindModelList: ArrayList<zigClientDataClass>) :
    RecyclerView.Adapter<VenueViewHomeHolder>() {

    interface OnItemClickListener {
        fun onItemClick(currentItem: zigClientDataClass)
    }

    lateinit var context: Context

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VenueViewHomeHolder {
        context = parent.context
        val binding =
            SmartVenueDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VenueViewHomeHolder(binding)
    }

    override fun onBindViewHolder(holder: VenueViewHomeHolder, position: Int) {

        val zcdc = recyclerViewViewBindModelList[position]

        // Rows whose status isn't 1 keep the layout's default content. Because the view type
        // equals the position, such a row never shows data left over from another client.
        if (zcdc.status == 1){
            try {
                // Image loading errors are swallowed, so a bad path just leaves the image unset.
                holder.bindingDesign.clientImage.load(zcdc.path)
            }catch (e:Exception){}
            holder.bindingDesign.clientName.setText(zcdc.clientName)
            holder.bindingDesign.clientLocation.setText(zcdc.description)
            holder.bindingDesign.venueRatingBar.rating = zcdc.rating.toFloat()
        }

        // Attached for every row whatever its status. The globals are written before the listener
        // runs, so the next screen sees the tapped client's texts, and any exception thrown by the
        // listener is discarded.
        holder.bindingDesign.multipleVenueLayout.setOnClickListener {
            payButtonText = zcdc.PayButtonText
            orderedTitle = zcdc.orderConfirmedTitle
            orderedSubTitle = zcdc.orderConfirmedSubtitle
            try {
                mOnItemClickListener?.onItemClick(zcdc)
            } catch (e: Exception) {
            }
        }

    }

    override fun getItemCount() = recyclerViewViewBindModelList.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * One view type per position, so holders are reused only for the same row.
     */
    override fun getItemViewType(position: Int): Int = position
}
