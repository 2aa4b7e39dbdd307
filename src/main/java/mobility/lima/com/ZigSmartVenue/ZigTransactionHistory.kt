/*
 * Shows the signed-in user's toll transactions as a vertical list. onCreateView asks
 * MyVehicleViewModel to fetch them from rootUrlV3 with the user_id saved in SharedPreference, then
 * observes liveMyTnxDataGet. Each list it delivers replaces the RecyclerView adapter with a new
 * ZigTransactionHistoryAdapter. That adapter turns each TolltransactionItem into a row with its
 * name, reference, reformatted time, a signed amount coloured by credit or debit, and an icon
 * picked by type.
 */
package mobility.lima.com.ZigSmartVenue

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.R
import mobility.lima.com.api.rootUrlV3
import mobility.lima.com.data.toll.TolltransactionItem
import mobility.lima.com.databinding.FragmentZigTransactionHistoryBinding
import mobility.lima.com.databinding.TransactionHistoryAdapterBinding
import mobility.lima.com.ui.my_vehicle.MyVehicleViewModel
import mobility.lima.com.ui.zigClientDataClass
import mobility.lima.com.utils.convertDateFormat
import mobility.lima.com.utils.df
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.SharedPreference

class ZigTransactionHistory : Fragment() {

    /**
     * Set in onCreateView and read through safe calls; the binding!! on return relies on the
     * assignment just before it.
     */
    private var binding: FragmentZigTransactionHistoryBinding? = null
    private lateinit var viewModel: MyVehicleViewModel
    val transactionArrayList = arrayListOf<TransactionDetail>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZigTransactionHistoryBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(MyVehicleViewModel::class.java)
        val preference = SharedPreference(requireContext())
        // The request starts before the observer is attached, but LiveData hands its latest value
        // to an observer once it becomes active, so a result that arrives early is still shown.
        viewModel.getMyTNX(
            rootUrlV3,
            "api/Tolltransaction/Get?UserId=" + preference.getValueInt("user_id")
        )
        binding?.zigTransactionRecyclerView?.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; every emission
        // builds a fresh adapter, which rebinds every row.
        viewModel.liveMyTnxDataGet.observe(viewLifecycleOwner) {
            myLog("zig200", "observe: ${it.size}")
            binding?.zigTransactionRecyclerView?.adapter =
                ZigTransactionHistoryAdapter(it)
        }
        return binding!!.root
    }

    class VenueViewHomeHolder(val bindingDesign: TransactionHistoryAdapterBinding) :
        RecyclerView.ViewHolder(bindingDesign.root)


    /**
     * Keeps the caller's list as given; the row count and the content of each row are read from it
     * on demand.
     */
    class ZigTransactionHistoryAdapter(private val recyclerViewViewBindModelList: ArrayList<TolltransactionItem>) :
        RecyclerView.Adapter<VenueViewHomeHolder>() {

        interface OnItemClickListener {
            fun onItemClick(currentItem: zigClientDataClass)
        }

        /**
         * Assigned in onCreateViewHolder, which always runs before a holder is bound, so the
         * colour lookups in onBindViewHolder find it set.
         */
        lateinit var context: Context

        private var mOnItemClickListener: OnItemClickListener? = null

        fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
            mOnItemClickListener = mItemClickListener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VenueViewHomeHolder {
            context = parent.context
            val binding =
                TransactionHistoryAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VenueViewHomeHolder(binding)
        }

        override fun onBindViewHolder(holder: VenueViewHomeHolder, position: Int) {

            val zcdc = recyclerViewViewBindModelList[position]

            holder.bindingDesign.transactionName.setText(zcdc.transactionname)
            holder.bindingDesign.transactionReference.setText("#"+zcdc.trefnumber)
            // Reformats the ISO-style timestamp into day, full month name, year and 12-hour time
            // with AM/PM.
            holder.bindingDesign.transactionDate.setText(convertDateFormat(zcdc.transactionTime,"yyyy-MM-dd'T'HH:mm:ss.SSS","dd MMMM yyyy hh:mm a"))

            if (zcdc.transactiontype == "Credit"){
                holder.bindingDesign.transactionAmount.setTextColor(ContextCompat.getColorStateList(context, R.color.direction_green))
                holder.bindingDesign.transactionAmount.setText("+ $ ${df.format(zcdc.amount.toDouble())}")
            }else if (zcdc.transactiontype == "Debit"){
                holder.bindingDesign.transactionAmount.setTextColor(ContextCompat.getColorStateList(context, R.color.red))
                holder.bindingDesign.transactionAmount.setText("- $ ${df.format(zcdc.amount.toDouble())}")
            }

            // Any failure while choosing the icon only hides the image. An empty type and an
            // unknown type are both hidden as well.
            try {
                when(zcdc.type){
                    "Refill"->{ holder.bindingDesign.typeImage.setImageResource(R.drawable.amountadd) }
                    "Ticket"->{ holder.bindingDesign.typeImage.setImageResource(R.drawable.ticket_fare) }
                    "Wallet"->{ holder.bindingDesign.typeImage.setImageResource(R.drawable.walletadd) }
                    "Fine"->{ holder.bindingDesign.typeImage.setImageResource(R.drawable.payment_error) }
                    "Toll"->{ holder.bindingDesign.typeImage.setImageResource(R.drawable.toll) }
                    ""->{ holder.bindingDesign.typeImage.visibility = View.GONE }
                    else->{ holder.bindingDesign.typeImage.visibility = View.GONE }
                }
            }catch (e:Exception){
                holder.bindingDesign.typeImage.visibility = View.GONE
            }
        }

        override fun getItemCount() = recyclerViewViewBindModelList.size

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Each position gets its own view type, so a holder is reused only for the same row, and
         * state set for one row never carries over to another.
         */
        override fun getItemViewType(position: Int): Int = position
    }
}
