/*
 * Lists beverages in a RecyclerView with plus and minus buttons that edit per-row quantities in
 * the shared bevListdata list, indexed by adapter position. On bind, a quantity saved in
 * bevListdataArrayTemp for the same id is copied into bevListdata once per position, tracked by
 * restoredPositions. After each bind and click, countPrice sums quantity times price over all
 * rows, stores it in the shared beverageCost and relabels the payment button of the screen
 * binding. Each click also sums all quantities and sets overallCountItemStatus false once the sum
 * reaches globalMaxTicket.
 */
package mobility.lima.com.Seat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import mobility.lima.com.bibo.globalMaxTicket
import mobility.lima.com.databinding.BeverageListLayoutBinding
import mobility.lima.com.databinding.TarcBeverageBinding
import mobility.lima.com.ui.BeverageDetailDataClass
import mobility.lima.com.ui.BeverageDetailDataClassTemp
import mobility.lima.com.utils.df
import mobility.lima.com.utils.myLog

class BeverageAdapter(
    private val recyclerViewViewBindModelList: ArrayList<BeverageDetailDataClass>,
    private val binding: TarcBeverageBinding
) :
    RecyclerView.Adapter<BeverageViewHomeHolder>() {

    lateinit var context: Context
    private var mOnItemClickListener: OnItemClickListenerBev? = null
    /**
     * False while the summed quantity of all rows is at or above globalMaxTicket; only the plus
     * and minus handlers update it.
     */
    var overallCountItemStatus:Boolean=true
    /**
     * Positions are added but never removed, so the saved quantity is restored at most once per
     * position for the adapter's lifetime.
     */
    private val restoredPositions = mutableSetOf<Int>()


    interface OnItemClickListenerBev {
        fun onItemClick(status: String)
    }

    fun setOnItemClickListenerBev(mItemClickListener: OnItemClickListenerBev) {
        mOnItemClickListener = mItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeverageViewHomeHolder {
        // Set here, so reading the lateinit context before the first view holder is created
        // throws.
        context = parent.context
        val binding =
            BeverageListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BeverageViewHomeHolder(binding)
    }

    override fun onBindViewHolder(holder: BeverageViewHomeHolder, position: Int) {
        val bddc = recyclerViewViewBindModelList[position]

        try {
            holder.bindingDesign.beverageName.text = bddc.name

          // An empty description hides the field; an exception while binding name or description
          // is swallowed and binding carries on with the counts.
          if( bddc.beverageDescription==""){
              holder.bindingDesign.beverageDescription.visibility=View.GONE
          }else{
              holder.bindingDesign.beverageDescription.text=bddc.beverageDescription
          }

        } catch (e: Exception) {

        }
        // Needs bevListdata to have an entry for every position; the restore loop below may
        // overwrite this count.
        holder.bindingDesign.ticketCount2.text= bevListdata[position].toString()

        // Restore quantities previously chosen for this beverage
        try
        {
            // A saved quantity for the matching id is written into bevListdata on the first bind
            // of that row only, so later changes are kept and the total includes it.
            for (obj in bevListdataArrayTemp){

                if (bddc.id==obj.id){
                    try
                    {
                        if (restoredPositions.add(position)) bevListdata[position]=obj.qty
                        holder.bindingDesign.ticketCount2.text= bevListdata[position].toString()
                        // Line price is quantity times unit price, e.g. 3 at 2.5 shows "$ " plus
                        // df.format(7.5).
                        holder.bindingDesign.beveragePrice.text = "$ " + df.format(bevListdata[position]*bddc.price)
                    }
                    catch (e:java.lang.Exception)
                    {

                    }
                }
            }

            // Recomputed on every bind so the button label includes restored quantities.
            countPrice()

        } catch (e: Exception) {

        }
        // The handler captures the bind-time position; a quantity of zero is left unchanged, but
        // countPrice still runs.
        holder.bindingDesign.ticketMinus2.setOnClickListener {
            if(bevListdata[position]>0)
            {
                bevListdata[position] = bevListdata[position]-1
                holder.bindingDesign.ticketCount2.text = bevListdata[position].toString()
                holder.bindingDesign.beveragePrice.text = "$ " + df.format(bevListdata[position]*bddc.price)
                myLog("bev pos minus",""+position)

                // Sums every row, e.g. quantities 2, 0 and 3 give 5, which with globalMaxTicket at
                // 5 sets the flag false.
                var totalCount = 0
                for (i in bevListdata){
                    totalCount +=i
                }

                if (totalCount >= globalMaxTicket){
                    overallCountItemStatus = false

                    myLog("bev pos minus","exceded")
                }else{
                    myLog("bev pos minus","available")
                    overallCountItemStatus = true
                }

            }

            countPrice()

        }
        holder.bindingDesign.ticketPlus2.setOnClickListener {
            // Quantities never go below zero, so this check always passes; reaching the limit is
            // recorded only in overallCountItemStatus.
            if(bevListdata[position]>=0)
            {
                bevListdata[position] = bevListdata[position]+1
                holder.bindingDesign.ticketCount2.text = bevListdata[position].toString()
                holder.bindingDesign.beveragePrice.text = "$ " + df.format(bevListdata[position]*bddc.price)
                myLog("bev pos plus",""+position)
                var totalCount = 0
                for (i in bevListdata){
                    totalCount +=i
                }

                if (totalCount >= globalMaxTicket){
                    overallCountItemStatus = false

                    myLog("bev pos plus","exceeded")
                }else{
                    myLog("bev pos plus","available")
                    overallCountItemStatus = true
                }
            }

            countPrice()

        }


    }

    override fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size

    }

    /**
     * Pairs bevListdata with the model list by index, so bevListdata must not be longer than the
     * model list; e.g. quantities 2 and 1 at prices 3.0 and 4.5 give 10.5.
     */
    fun countPrice()
    {
        var fnlCost=0.0


        for(i in 0 until bevListdata.size)
        {
           fnlCost+= (bevListdata.get(i)*recyclerViewViewBindModelList.get(i).price)

        }

        // A total of zero, when nothing is chosen, labels the button Request instead of showing a
        // price.
        if(fnlCost>0)
        {
            try {
                binding.btnSubmitProceedPaymentBeverage.text = "Proceed to Pay $ ${df.format(fnlCost)} " }
            catch (e:Exception)
            {

            }

        }
        else
        {
            binding.btnSubmitProceedPaymentBeverage.text = "Request"
        }

        // Written even when zero, so the shared total always matches the latest count.
        beverageCost=fnlCost
        myLog("beverage total", fnlCost.toString())

    }

    /**
     * Position serves as both item id and view type, so each row has its own view type and a
     * holder is only recycled into the same position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }


}
