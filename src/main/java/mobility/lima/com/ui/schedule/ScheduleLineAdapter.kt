/*
 * Shows one row per line in the schedule drawer, with normalized line and route names and a
 * colored border. Every click target in a row (arrow button, row body, route label, and taps on
 * the horizontal scroll area) reports the row's LineNoData with status "pdfList" to the registered
 * listener. Taps on the scroll area are detected with a GestureDetector, so horizontal swipes
 * still scroll. Each position has its own view type, so row views are not reused across positions.
 * With no listener set, taps do nothing.
 */
package mobility.lima.com.ui.schedule

import android.content.Context
import android.graphics.Color
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.MapsAndSchedulesExpandViewBinding
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.showScrollIndication
import mobility.lima.com.utils.stdName

class ScheduleLineAdapter(private val recyclerViewViewBindModelList:List<RealTimeNearBySuggestedViewModel.LineNoData>, var hideAnim:Boolean) :
	RecyclerView.Adapter<ScheduleLineViewHolder>() {

	/**
	 * Assigned in onCreateViewHolder, so it is not initialized until the first holder has been
	 * created.
	 */
	lateinit var context: Context
	private var mOnItemClickListener: OnItemClickListener? = null

	private var currentPosition = 0

	fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
		this.mOnItemClickListener = mItemClickListener
	}

	interface OnItemClickListener {
		fun onItemClick(item: RealTimeNearBySuggestedViewModel.LineNoData, status: String)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleLineViewHolder {
		context = parent.context
		val bindingNew = MapsAndSchedulesExpandViewBinding.inflate(
			LayoutInflater.from(parent.context),
			parent, false)
		return ScheduleLineViewHolder(bindingNew)
	}
	override fun onBindViewHolder(
		holder: ScheduleLineViewHolder, position:Int) {


		// recyclerViewViewBindModelList is passed in at construction. The fragment builds a new
		// adapter instead of mutating the list.
		val dataList: RealTimeNearBySuggestedViewModel.LineNoData =recyclerViewViewBindModelList[position]

		stdName(dataList.routeId.toString())

		// Both names are normalized with stdName before they are compared below, so they count as
		// equal when they differ only in ways stdName removes.
		var route = stdName(dataList.routeName.toString())
		var line = stdName(dataList.lineName.toString())

		holder.bindingDesign.lineName.text = line
		holder.bindingDesign.lineName.contentDescription = line
		// the route name is only shown when it differs from the line name
		if (route != line) {
			holder.bindingDesign.lineNo.text = route
			holder.bindingDesign.lineNo.contentDescription = route
		}else{
			holder.bindingDesign.lineNo.text = ""
			holder.bindingDesign.lineNo.contentDescription = ""
		}
		try{
			val scrollView: HorizontalScrollView = holder.bindingDesign.schedulesScroll
			showScrollIndication(scrollView)
		}catch (e : Exception){}
		try{
			// An exact "FFFFFF" is replaced with a fixed dark border color. Any other value gets a
			// '#' prefix, and a color that fails to parse leaves the border unchanged through the
			// empty catch.
			if(dataList.lineColor=="FFFFFF"){
				holder.bindingDesign.lineBorder.setBackgroundColor(Color.parseColor("#193650"))
			}else {
				holder.bindingDesign.lineBorder.setBackgroundColor(Color.parseColor("#" + dataList.lineColor))
			}
		}catch (e: Exception){
		}


		holder.bindingDesign.busArrowBtn.setOnClickListener{
			try {
				if (null != this.mOnItemClickListener) {
					mOnItemClickListener?.onItemClick(dataList,"pdfList")
				}
			} catch (e: Exception) {
				myLog("danger", "onclick line: ${e.message}")
			}
		}

		holder.bindingDesign.itemDesign.setOnClickListener {
			try {
				if (null != this.mOnItemClickListener) {
					mOnItemClickListener?.onItemClick(dataList,"pdfList")
				}
			} catch (e: Exception) {
				myLog("danger", "onclick line: ${e.message}")
			}
		}
		// Touches pass on to the scroll view, and only a tap without a swipe counts as a tap.
		val tapDetector = GestureDetector(holder.itemView.context, object : GestureDetector.SimpleOnGestureListener() {
			override fun onSingleTapUp(e: MotionEvent): Boolean {
				myLog("onclicklistener", "1")
				myLog("itemLayout", "onclick 01")

				try {
					if (null != mOnItemClickListener) {
						mOnItemClickListener?.onItemClick(dataList,"pdfList")
					}
				} catch (e: Exception) {
					myLog("danger", "onclick line: ${e.message}")
				}
				return true
			}
		})
		// Returning false lets the HorizontalScrollView still handle the event, so it scrolls
		// while the detector watches for taps.
		holder.bindingDesign.schedulesScroll.setOnTouchListener { _, motionEvent ->
			tapDetector.onTouchEvent(motionEvent)
			false
		}

		holder.bindingDesign.lineNo.setOnClickListener {
			try {
				if (null != this.mOnItemClickListener) {
					mOnItemClickListener?.onItemClick(dataList,"pdfList")
				}
			} catch (e: Exception) {
				myLog("danger", "onclick line: ${e.message}")
			}
		}

	}

	override fun getItemCount(): Int {

		return recyclerViewViewBindModelList.size
	}
	override fun getItemId(position:Int) = position.toLong()
	/**
	 * Returning the position as the view type gives each row its own pool, so a holder is never
	 * rebound to a different position.
	 */
	override fun getItemViewType(position:Int) = position

}
