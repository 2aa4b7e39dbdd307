/*
 * Binds a list of Support records to rows that show an id-and-date line, a category label and an
 * Active or Closed status, and passes row taps to one listener. onBindViewHolder does all the
 * per-row work. It maps the stored category code to a label, colors the status, and formats the
 * server timestamp through getChangeFormats, which returns an empty string rather than throwing on
 * bad input. Every position is its own view type, so a holder is only reused for the position it
 * was made for. The listener is read when a row is tapped; with none set, taps do nothing.
 */
package mobility.lima.com.ui.support

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import mobility.lima.com.databinding.SupportThreadListBinding
import mobility.lima.com.room.Support
import mobility.lima.com.ui.intro.serverTimeFormat

class SupportAdapter(private val recyclerViewViewBindModelList: List<Support>) :
    RecyclerView.Adapter<SupportViewHolder>() {
    lateinit var context: Context
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Replaces any earlier listener, since only one is held. It may be set after rows are bound.
     */
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        mOnItemClickListener = mItemClickListener
    }

    /**
     * Item click listener interface
     *
     */
    interface OnItemClickListener {
        /**
         * The second argument receives the row's adapter position, captured when the row was
         * bound.
         */
        fun onItemClick(item: Support, status: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        context = parent.context
        val binding = SupportThreadListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SupportViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SupportViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val support = recyclerViewViewBindModelList[position]
        // Reads '#<id>  |  <date>'; when getChangeFormats returns an empty string, the line ends
        // at the separator.
        holder.bindingDesign.tvContent.text =
            "#" + support.support_id + "  |  " + getChangeFormats(support.support_date)
        // The same string is the content description, so screen readers announce the id and date.
        holder.bindingDesign.tvContent.contentDescription =
            "#" + support.support_id + "  |  " + getChangeFormats(support.support_date)
        // Maps the stored code to its label; 'OI' and any code not listed both show 'Other Issue'.
        // The codes are the IssueType values that the support form fragments send.
        holder.bindingDesign.tvTitle.text = when (support.support_title) {
            "Sa" -> "Safety"
            "BR" -> "Bug Report"
            "AS" -> "App Suggestions"
            "CO" -> "COVID"
            "BT" -> "Bus Timings"
            "TR" -> "Ticket refunds"
            "LAF" -> "Lost and Found"
            "TNG" -> "Ticket Not Generated"
            "TOI" -> "Problem with Orders"
            "OVI" -> "Onboard Validator Issues"
            "SCR" -> "Schedule Requests"
            "TF" -> "Transaction Failed"
            "SER" -> "Service Requests"
            "OI" -> "Other Issue"
            else -> "Other Issue"
        }
        // Repeats the mapping for accessibility. A new code must go into both when blocks so the
        // shown and spoken labels match.
        holder.bindingDesign.tvTitle.contentDescription=  when (support.support_title) {
            "Sa" -> "Safety"
            "BR" -> "Bug Report"
            "AS" -> "App Suggestions"
            "CO" -> "COVID"
            "BT" -> "Bus Timings"
            "TR" -> "Ticket refunds"
            "LAF" -> "Lost and Found"
            "TNG" -> "Ticket Not Generated"
            "TOI" -> "Problem with Orders"
            "OVI" -> "Onboard Validator Issues"
            "SCR" -> "Schedule Requests"
            "TF" -> "Transaction Failed"
            "SER" -> "Service Requests"
            "OI" -> "Other Issue"
            else -> "Other Issue"
        }
        holder.bindingDesign.tvStatus.text = if (support.support_status) "Active" else "Closed"
        holder.bindingDesign.tvStatus.contentDescription = if (support.support_status) "Active" else "Closed"
        // Both branches set a color, so a rebound row never keeps the color of its earlier status.
        if (support.support_status) {
            holder.bindingDesign.tvStatus.setTextColor(Color.parseColor("#57BB2F"))
        } else {
            holder.bindingDesign.tvStatus.setTextColor(Color.parseColor("#67666B"))
        }
        // The lambda captures this bind's position, which the SuppressLint annotation on the
        // parameter allows.
        holder.bindingDesign.threadParent.setOnClickListener {
            mOnItemClickListener?.onItemClick(
                support, position
            )
        }
    }

    override fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size
    }

    /**
     * Formats a server timestamp shaped yyyy-MM-dd'T'HH:mm, with optional seconds and fraction, as
     * 'MMM dd, hh:mm a'. The main path splits out year, month, day, hour and minute and sets them
     * on a Calendar in the zone named by serverTimeFormat. It then prints that instant in New York
     * time. Input containing 'null' returns an empty string, as does any exception that reaches
     * the outer catch.
     */
    private fun getChangeFormats(dateStr: String): String {
        try {
            if (dateStr.contains("null")) {
                return ""
            } else {
                // Picks a parse pattern by length: 19 has no fraction, and 21, 22 and 23 have one,
                // two or three fraction digits. Any other length uses three digits when a dot is
                // present. The pattern is read only on the ParseException path.
                val inputPatternStr = when {
                    else -> {
                        when (dateStr.length) {
                            21 -> {
                                "yyyy-MM-dd'T'HH:mm:ss.S"
                            }
                            22 -> {
                                "yyyy-MM-dd'T'HH:mm:ss.SS"
                            }
                            23 -> {
                                "yyyy-MM-dd'T'HH:mm:ss.SSS"
                            }
                            19-> {
                                "yyyy-MM-dd'T'HH:mm:ss"
                            }
                            else -> {
                                if (dateStr.contains(".")) {
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                                } else {
                                    "yyyy-MM-dd'T'HH:mm:ss"
                                }

                            }
                        }


                    }
                }
                try {
                    // Only the date part and the hour and minute of the time part are read;
                    // seconds and fractions are ignored. Input without a 'T' makes dateParts[1]
                    // throw, and the outer catch turns that into an empty string.
                    val dateParts = dateStr.split("T")
                    val actionDate = dateParts[0]
                    val actionTime = dateParts[1]
                    val dateSeparated = actionDate.split("-")
                    val year = dateSeparated[0].toInt()
                    // Calendar months are zero-based, so '07' becomes 6.
                    val month = dateSeparated[1].toInt() - 1
                    val day = dateSeparated[2].toInt()
                    val timeSeparated = actionTime.split(":")
                    val hour = timeSeparated[0].toInt()
                    val min = timeSeparated[1].toInt()
                    // Starting from now leaves the current seconds and milliseconds in place; the
                    // minute-level output does not show them.
                    val now = Calendar.getInstance()
                    val timeZoneNow =
                        TimeZone.getTimeZone(serverTimeFormat)
                    // The zone is set before the fields, so hour and minute count as wall-clock
                    // time in that zone.
                    now.timeZone = timeZoneNow
                    now.set(Calendar.HOUR_OF_DAY, hour)
                    now.set(Calendar.MINUTE, min)
                    now.set(Calendar.YEAR, year)
                    now.set(Calendar.MONTH, month)
                    now.set(Calendar.DAY_OF_MONTH, day)
                    // Locale.US keeps month names and AM/PM in English whatever the device
                    // language.
                    val sdf = SimpleDateFormat("MMM dd, hh:mm a", Locale.US)
                    val timeZone: TimeZone =
                        TimeZone.getTimeZone("America/New_York")
                    sdf.setTimeZone(timeZone)
                    return "" + sdf.format(now.time)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    Log.d("expire01", e.message.toString())
                    // Runs only when the device zone is New York. The input, with 'T' replaced by
                    // a space, is parsed with the output pattern, and a failure returns the raw
                    // input.
                    if((TimeZone.getDefault().id)=="America/New_York") {
                        try {
                            val pst = SimpleDateFormat("MMM dd, hh:mm a", Locale.ENGLISH)
                            pst.timeZone = TimeZone.getTimeZone("PST")
                            val est = SimpleDateFormat("MMM dd, hh:mm a", Locale.ENGLISH)
                            est.timeZone = TimeZone.getTimeZone("EST")
                            val pstInput = SimpleDateFormat("MMM dd, hh:mm a", Locale.ENGLISH)
                            val pstInputDate = pstInput.parse(dateStr.replace("T", " "))
                            val getFormattedDate = pstInput.parse(pst.format(pstInputDate!!))
                            return est.format(getFormattedDate).toString()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            Log.d("expire01", e.message.toString())
                            return dateStr
                        }
                    }
                    // Otherwise the string is parsed with the length-based pattern in the device
                    // zone and printed as New York wall time. That text is read back as a
                    // device-zone Date, moved two hours forward and printed in the device zone.
                    val initDate =
                        SimpleDateFormat(inputPatternStr, Locale.ENGLISH).parse(dateStr)
                    val formatter = SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault())
                    formatter.timeZone = TimeZone.getTimeZone("America/New_York")
                    val formatedDate = formatter.format(initDate!!)

                    val formatter2 = SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault())
                    formatter2.timeZone = TimeZone.getTimeZone("America/New_York")
                    val newDate = formatter2.parse(formatedDate)
                    val calendar =
                        Calendar.getInstance()
                    calendar.time = newDate!!
                    calendar.add(Calendar.HOUR, 2)
                    return SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault()).format(
                        calendar.time
                    ).toString()
                }
            }
        } catch (e: Exception) {
            Log.d("expire01", e.message.toString())
            return ""
        }

    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes each row its own view type, so holders are not shared between
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
