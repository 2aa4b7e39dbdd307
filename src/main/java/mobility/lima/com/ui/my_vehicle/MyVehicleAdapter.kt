/*
 * Shows a list of vehicles, each row with its class, registration number and license expiry date,
 * reformatted as day-month-year. Clicks go to the one OnItemClickListener set through
 * setOnItemClickListener. A row tap reports item. The delete icon first opens a bottom
 * confirmation dialog; on accept, it reports delete and removes the row from the backing list. No
 * click does anything until a listener is set.
 */
package mobility.lima.com.ui.my_vehicle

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
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import mobility.lima.com.databinding.MyTripDeleteBinding
import mobility.lima.com.databinding.MyVehicleDesignBinding
import mobility.lima.com.utils.myLog

/**
 * The list passed in is changed in place on delete, so the caller's list also loses the row.
 */
class MyVehicleAdapter(
    private val recyclerViewViewBindModelList: ArrayList<VehicleItem>,
    var dialog: Dialog?
) :
    RecyclerView.Adapter<MyVehicleViewHolder>() {
    /**
     * Only one listener is kept, and a second setOnItemClickListener call replaces the first.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Set from the parent in onCreateViewHolder, which RecyclerView calls before any bind, so the
     * delete dialog can use it.
     */
    lateinit var context: Context

    interface OnItemClickListener {
        fun onItemClick(item: VehicleItem, status: String, position: Int)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        mOnItemClickListener = mItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVehicleViewHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        val adapterLayout = MyVehicleDesignBinding.inflate(layoutInflater, parent, false)
        return MyVehicleViewHolder(adapterLayout)
    }

    override fun onBindViewHolder(holder: MyVehicleViewHolder, position: Int) {
        val currentTrip = recyclerViewViewBindModelList[position]
        // The layout's trip-named views are reused here: tripId shows the vehicle class,
        // tripSourceAddress the registration and tripDestinationAddress the expiry date.
        holder.bindingDesign.tripId.text = currentTrip.vehicleclass
        holder.bindingDesign.tripId.contentDescription = currentTrip.vehicleclass
        holder.bindingDesign.tripSourceAddress.text = currentTrip.registrationNumber
        holder.bindingDesign.tripSourceAddress.contentDescription = currentTrip.registrationNumber
        // licenseexpiry is turned into text and parsed as yyyy-MM-dd'T'HH:mm:ss. Text that doesn't
        // match shows as an empty string, and SimpleDateFormat.parse ignores any text after the
        // seconds.
        holder.bindingDesign.tripDestinationAddress.text =
            convertToServerFormat("yyyy-MM-dd'T'HH:mm:ss","dd-MM-yyyy",currentTrip.licenseexpiry.toString())
        holder.bindingDesign.tripDestinationAddress.contentDescription =
            convertToServerFormat("yyyy-MM-dd'T'HH:mm:ss","dd-MM-yyyy",currentTrip.licenseexpiry.toString())

        holder.bindingDesign.parentLayout.setOnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(currentTrip, "item", position)
            }
        }
        holder.bindingDesign.tripDelete.setOnClickListener {
            if (mOnItemClickListener != null) {
                try {
                    // Only one dialog is kept in the dialog field, and any earlier one is
                    // dismissed before a new one replaces it.
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                    dialog = Dialog(context)
                    dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val bindingDeleteTrip = MyTripDeleteBinding.inflate(LayoutInflater.from(context))
                    dialog!!.setContentView(bindingDeleteTrip.root)
                    try {
                        // The icon animation is optional: a drawable that isn't Animatable only
                        // logs the ClassCastException, and the dialog still opens.
                        val image = bindingDeleteTrip.tripDeleteInside.drawable
                        (image as Animatable).start()
                    } catch (e: Exception) {
                        myLog("danger","02:${e.message}")
                    }
                    // Not cancelable, so a back press or an outside tap can't close it; only
                    // Accept or Cancel can.
                    dialog!!.setCancelable(false)
                    dialog!!.window!!.setGravity(Gravity.BOTTOM)
                    dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    bindingDeleteTrip.cAccept.setOnClickListener {
                        try {
                            dialog!!.dismiss()
                            // The listener is told first, with the item and its bind-time
                            // position, before the row is removed. notifyItemRangeChanged then
                            // rebinds the rows after it, so their captured positions match their
                            // new places.
                            mOnItemClickListener!!.onItemClick(currentTrip, "delete", position)
                            recyclerViewViewBindModelList.removeAt(position)
                            this.notifyItemRemoved(position)
                            this.notifyItemRangeChanged(position, recyclerViewViewBindModelList.size)
                        } catch (ignored: Exception) {
                        }
                    }
                    bindingDeleteTrip.cCancel.setOnClickListener { dialog!!.dismiss() }
                    dialog!!.show()
                } catch (e: Exception) {
                    myLog("zig200", "trip catch: ${e.message}")
                }
            }
        }
    }

    override fun getItemCount(): Int = recyclerViewViewBindModelList.size

    /**
     * Each position gets its own id and view type, so RecyclerView only reuses a view holder for
     * the same position.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    override fun getItemViewType(position: Int): Int = position
    /**
     * Parses time with orgFormat and prints it again with serverFormat, both in Locale.ENGLISH.
     * Only ParseException is caught and gives an empty string; other exceptions, such as
     * IllegalArgumentException from a bad pattern, reach the caller.
     */
    fun convertToServerFormat(
        orgFormat: String,
        serverFormat: String,
        time: String
    ): String {
        return try {

            val parser = SimpleDateFormat(orgFormat, Locale.ENGLISH)
            val formatter = SimpleDateFormat(serverFormat, Locale.ENGLISH)
            formatter.format(parser.parse(time)!!)
        } catch (e: ParseException) {
            ""
        }
    }
}
