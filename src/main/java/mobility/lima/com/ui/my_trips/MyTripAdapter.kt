/*
 * Lists saved trips as numbered rows showing source and destination addresses. Row taps and
 * confirmed deletions go to one registered listener, with the status string "item" or "delete".
 * Tapping a row's delete icon replaces any open dialog in the shared dialog field with a
 * bottom-aligned confirmation dialog that cannot be cancelled. Accepting it dismisses the dialog,
 * calls the listener, then notifies RecyclerView of the removal. The dialogs are built with the
 * Context captured in onCreateViewHolder, which RecyclerView's create-then-bind order sets before
 * any delete tap.
 */
package mobility.lima.com.ui.my_trips

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.MyTripDeleteBinding
import mobility.lima.com.databinding.MyTripsDesignBinding
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.utils.myLog

class MyTripAdapter(
    private val recyclerViewViewBindModelList: List<SavedTrip>,
    var dialog: Dialog?
) :
    RecyclerView.Adapter<MyTripViewHolder>() {

    /**
     * Only one listener is kept, and setting another replaces it. With none set, both row taps and
     * delete taps do nothing.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    lateinit var  context: Context

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        mOnItemClickListener = mItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: SavedTrip, status:String, position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyTripViewHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        val bindingDesign = MyTripsDesignBinding.inflate(layoutInflater, parent, false)
        return MyTripViewHolder(bindingDesign)
    }

    override fun onBindViewHolder(holder: MyTripViewHolder, position: Int) {
        val model = recyclerViewViewBindModelList[position]
        holder.bindingDesign.tripId.apply {
            // Labels come from the adapter position, not from trip data, so position 0 shows "Trip
            // 1".
            text = "Trip ${position+1}"
            contentDescription = "Trip ${position+1}"
        }
        holder.bindingDesign.tripSourceAddress.apply {
            text = model.sourceAddress
            contentDescription = model.sourceAddress
        }
        holder.bindingDesign.tripDestinationAddress.apply {
            text = model.destinationAddress
            contentDescription = model.destinationAddress
        }

        // The position captured here is the one at bind time and is passed back to the listener
        // unchanged.
        holder.bindingDesign.parentLayout.setOnClickListener { _ ->
            mOnItemClickListener?.onItemClick(model,"item", position)
        }
        holder.bindingDesign.tripDelete.setOnClickListener { _ ->
            mOnItemClickListener?.apply {
                try {
                    // Dismissing first keeps at most one confirmation dialog open through the
                    // shared field.
                    if (dialog != null) dialog!!.dismiss()
                    dialog = Dialog(context)
                    dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val dialogBinding  = MyTripDeleteBinding.inflate(LayoutInflater.from(context))
                    dialog!!.setContentView(dialogBinding.root)
                    // If the image drawable is not Animatable the cast throws; the error is logged
                    // and the dialog still opens.
                    try {
                        (dialogBinding.tripDeleteInside.drawable as Animatable).start()
                    } catch (e: Exception) {
                        myLog("danger", "02:" + e.message)
                    }
                    // With cancelling turned off, the dialog closes only through the accept or
                    // cancel button.
                    dialog!!.setCancelable(false)
                    val window = dialog!!.window!!
                    window.setGravity(Gravity.BOTTOM)
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialogBinding.cTitle.text = "Delete Trip ${position+1}"
                    dialogBinding.cContent.text = "Do you want to delete Trip ${position+1}?"
                    dialogBinding.cAccept.setOnClickListener {
                        try {
                            dialog!!.dismiss()
                            mOnItemClickListener!!.onItemClick(model,"delete", position)
                            // Example: accepting on position 1 of 4 rows removes that row, then
                            // the range change rebinds the rows from position 1. The former "Trip
                            // 3" is relabelled "Trip 2" and gets its new position.
                            notifyItemRemoved(position)
                            notifyItemRangeChanged(position, recyclerViewViewBindModelList.size)
                        }
                        catch (_:Exception) {}
                    }
                    dialogBinding.cCancel.setOnClickListener {
                        dialog!!.dismiss()
                    }
                    dialog!!.show()
                } catch (e: Exception) {
                    myLog("zig200", "trip catch: " + e.message)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size
    }

    /**
     * Ids equal positions, so an id identifies a slot in the list rather than a particular trip.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only at the same
     * position and never shares one between different rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
