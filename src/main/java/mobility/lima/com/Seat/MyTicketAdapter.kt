/*
 * Turns a list of Ticket records into RecyclerView rows and wires each row's buttons.
 * onCreateViewHolder stores the parent's context, and onBindViewHolder uses it for strings,
 * drawables, dialogs, toasts and activity launches, so binding depends on a holder having been
 * created first. Each bind formats the id, fare, count and two dates, then picks one of four
 * button and status layouts from the ticket's status code. Click handlers close over that row's
 * Ticket: activation goes through the hosting context cast to TicketOnItemClick and is gated by
 * globalActivateRestrictionFlow, while the two view buttons open MyTicketSuccess with the ticket's
 * timing extras.
 */
package mobility.lima.com.Seat

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.bibo.stopAndStartSmartService
import mobility.lima.com.databinding.MyTicketDesignBinding
import mobility.lima.com.ui.globalActivateRestrictionFlow
import mobility.lima.com.ui.globalActivateRestrictionMessage
import mobility.lima.com.ui.globalFreeTicketTypeIs
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

/**
 * online_data is held by reference and read by index on every bind, so list changes appear only
 * after the caller notifies the adapter; myTicket is only handed on to onShareTicket.
 */
class MyTicketAdapter(private val online_data: ArrayList<Ticket>, val myTicket: MyTicket) : RecyclerView.Adapter<TicketViewHolder>() {

    /**
     * Assigned in onCreateViewHolder. Reading it before any holder exists throws
     * UninitializedPropertyAccessException, and each new holder overwrites it with its own
     * parent's context.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        // Captured here because onBindViewHolder and the click listeners need a Context but
        // receive none.
        this.context = parent.context
        // attachToParent is false because RecyclerView attaches the row view itself.
        return TicketViewHolder(MyTicketDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        // The row count follows the list size directly, so an empty list shows no rows and
        // onBindViewHolder is never called.
        return online_data.size
    }

    /**
     * All binding runs inside one try. If any step throws, for example the status conversion, the
     * error is logged and the remaining steps are skipped. Fields and listeners set later in the
     * method then keep whatever a recycled holder showed for its previous ticket.
     */
    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        // RecyclerView supplies non-negative positions, so the else branch at the end only logs.
        if (position >= 0) {
            try {
                val ticketData = online_data[position]
                // The id is prefixed, so an id of 42 shows as "# 42".
                holder.bindingDesign.ticketId.text = "# " + ticketData.ticketId
                holder.bindingDesign.ticketFrom.text = ticketData.fromAddress
                holder.bindingDesign.ticketTo.text = ticketData.destAddress
                // The type label shows the route id.
                holder.bindingDesign.ticketType.text = ticketData.routeId

                try {
                    // Fare is shown with two decimals, e.g. "2.5" becomes "$2.50". A fare that
                    // cannot be read as a number throws and is caught, clearing the amount text.
                    val decimalFormat = DecimalFormat("0.00")
                    var formatedFare = decimalFormat.format(ticketData.fare.toDouble())
                    holder.bindingDesign.dialogTicketAmount.text = "$" + formatedFare;
                } catch (e: Exception) { holder.bindingDesign.dialogTicketAmount.text = "" }
                // The quantity field shows reactivatecount. The catch covers only thrown
                // exceptions, not how a null count would render.
                try { holder.bindingDesign.dialogTicketQty.text = ticketData.reactivatecount.toString() } catch (e: Exception) { holder.bindingDesign.dialogTicketQty.text = "" }

                //-------------------------------Parse Expire Date & Time---------------------------
                var expire: String = ticketData.expirydate
                // Both formatters use the same pattern and parse the same text, so they yield
                // equal dates. One feeds the date part and the other the time part of the display.
                val timeConverterUtcToGmtExpireDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val timeConverterUtcToGmtExpireDate1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                // parse throws ParseException on text that does not match the pattern. That is
                // treated as null, so an unreadable expiry is cleared while status and listeners
                // still bind. The value is read in the device's default time zone.
                val expiredDate = try { timeConverterUtcToGmtExpireDate.parse(expire) } catch (e: Exception) { null }
                val expireDate = try { timeConverterUtcToGmtExpireDate1.parse(expire) } catch (e: Exception) { null }

                // These are the display patterns. A stored time of 14:30:00 prints as "02:30 PM",
                // and the month prints as its short name; names and AM/PM markers follow the
                // default locale.
                val dateFormat = SimpleDateFormat("MMM dd yyyy", Locale.getDefault())
                val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

                // Both parses read the same input, so they succeed or fail together. Either way,
                // one of the two branches sets both views.
                if (expiredDate != null && expireDate != null) {
                    //===expire Date
                    holder.bindingDesign.expireDate.text = "Exp Date"
                    // The row shows a fixed "Exp Date" label and a value such as "<month> <day>
                    // <year> 02:30 PM".
                    holder.bindingDesign.expireTime.text = "${dateFormat.format(expiredDate)} ${timeFormat.format(expireDate)}"
                } else {
                    holder.bindingDesign.expireDate.text = ""
                    holder.bindingDesign.expireTime.text = ""
                    zedLog("ERROR01", "expire date is empty")

                }
                //-------------------------------ticket Created Date & Time---------------------------

                // Parse the timeStamp string into a Date object
                try {
                    // The timestamp may arrive in ISO form with a T between date and time.
                    // Replacing the T lets the space-separated pattern match it.
                    var tickCreatedDate: String = ticketData.timeStamp
                    tickCreatedDate = tickCreatedDate.replace("T", " ")

                    val ogPatternformatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val ogPatternformatter1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                    // parse reads only a leading match, so extra text after the seconds, such as
                    // fractions or a zone suffix, is ignored. Text that does not match throws into
                    // the catch below, which logs and leaves ticketCreatedDate unchanged.
                    val tickExpiredDategmt = ogPatternformatter.parse(tickCreatedDate)
                    val tickExpireDategmt = ogPatternformatter1.parse(tickCreatedDate)

                    val desiredPatternFormatter = SimpleDateFormat("MMM dd yyyy", Locale.getDefault())
                    val desiredPatternFormatter1 = SimpleDateFormat("hh:mm a", Locale.getDefault())

                    if (tickExpiredDategmt != null && tickExpireDategmt != null) {
                        //===create date
                        holder.bindingDesign.ticketCreatedDate.text = "Purchased Date : ${desiredPatternFormatter.format(tickExpiredDategmt)}  ${desiredPatternFormatter1.format(tickExpireDategmt)}"
                    } else {
                        holder.bindingDesign.ticketCreatedDate.text = ""
                        zedLog("ERROR01", "expire date is empty")
                    }

                } catch (e: Exception) {
                    zedLog("ERROR01", "201:" + e.message+"::"+ticketData.timeStamp)
                }
                //------------------------------------------ UI Design -----------------------------------------------

                if (globalFreeTicketTypeIs == 1) { // free
                    //make hide the fareUIset1 and qty
                    holder.bindingDesign.fareUIset1.visibility = View.GONE
                    // Only the free type (value 1) touches these views, and nothing here makes
                    // them visible again. A recycled row therefore keeps them hidden for as long
                    // as the global stays 1.
                    holder.bindingDesign.viewShare.visibility = View.GONE
                }

                //--------------------------STATUS CHECK-----------------------------------
                when (ticketData.status.toInt()) {
                    // The status value is converted with toInt(). Code 1 is new, 2 active, 3
                    // validated, and every other value is treated as expired. Each branch shows
                    // exactly one of the four action buttons, hides share, and sets the matching
                    // label and badge drawable.
                    1 -> { //New
                        holder.bindingDesign.btnSubmitNew.visibility = View.VISIBLE
                        holder.bindingDesign.btnSubmitView.visibility = View.GONE
                        holder.bindingDesign.btnSubmitExpire.visibility = View.GONE
                        holder.bindingDesign.btnActiveView.visibility = View.GONE
                        holder.bindingDesign.btnShare.visibility = View.GONE

                        holder.bindingDesign.dialogTicketStatus.text = "NEW";
                        holder.bindingDesign.ticketStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_blue))
                    }
                    2 -> { //Active
                        holder.bindingDesign.btnSubmitNew.visibility = View.GONE
                        holder.bindingDesign.btnSubmitView.visibility = View.GONE
                        holder.bindingDesign.btnSubmitExpire.visibility = View.GONE
                        holder.bindingDesign.btnActiveView.visibility = View.VISIBLE
                        holder.bindingDesign.btnShare.visibility = View.GONE
                        holder.bindingDesign.dialogTicketStatus.text = context.resources.getString(R.string.ticket_active)
                        holder.bindingDesign.ticketStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_green))
                    }
                    3 -> { //validate
                        holder.bindingDesign.btnSubmitNew.visibility = View.GONE
                        holder.bindingDesign.btnSubmitView.visibility = View.VISIBLE
                        holder.bindingDesign.btnSubmitExpire.visibility = View.GONE
                        holder.bindingDesign.btnActiveView.visibility = View.GONE
                        holder.bindingDesign.dialogTicketStatus.text = context.resources.getString(R.string.ticket_validate);
                        holder.bindingDesign.ticketStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_inactive_new_red))
                        holder.bindingDesign.btnShare.visibility = View.GONE
                    }
                    else -> { //expire
                        // Any status outside 1 to 3, such as 0 or 4, lands here and shows only the
                        // expire button.
                        holder.bindingDesign.btnSubmitNew.visibility = View.GONE
                        holder.bindingDesign.btnSubmitView.visibility = View.GONE
                        holder.bindingDesign.btnSubmitExpire.visibility = View.VISIBLE
                        holder.bindingDesign.btnActiveView.visibility = View.GONE
                        holder.bindingDesign.dialogTicketStatus.text =  context.resources.getString(R.string.ticket_inactive);
                        holder.bindingDesign.btnShare.visibility = View.GONE
                        holder.bindingDesign.ticketStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_active))
                    }
                }

                //---------------------------------------------------------------------------------------------------------------
                //EVENT
                holder.bindingDesign.btnSubmitExpire.setOnClickListener() {
                    // The expire button opens a bottom-aligned dialog from dialog_expire, with a
                    // transparent window background and the ticket id in its title view. Its
                    // submit button only dismisses the dialog. If any step throws, a long toast
                    // saying the ticket is expired is shown instead.
                    try { //------------------------------------------------ this is only for  ticket is gone these things are happened ----------------------------------
                        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                        val inflater: LayoutInflater = context.getSystemService(android.app.Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val customView: View = inflater.inflate(R.layout.dialog_expire, null)

                        builder.setView(customView)
                        val dialog = builder.create()

                        dialog.window?.setGravity(Gravity.BOTTOM)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        val ticketAmount = customView.findViewById<TextView>(R.id.dialog_info_color_title)
                        // The view held as ticketAmount is the title view, and it receives the
                        // ticket id.
                        ticketAmount.text = ticketData.ticketId.toString()
                        val dialogbtnSubmit = customView.findViewById<Button>(R.id.btn_submit)

                        val gettext =  customView.findViewById<TextView>(R.id.dialog_info_color_title)

                        dialogbtnSubmit.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.show()
                    } catch (e: Exception) {
                        Toast.makeText(context, "This ticket is expired!", Toast.LENGTH_LONG).show()
                    }
                    //------------------------------------------------ end ----------------------------------
                }

                //---------share ticket button--------------------------------
                holder.bindingDesign.btnShare.setOnClickListener() {
                    (context as TicketOnItemClick).onShareTicket("hide", myTicket, ticketData.ticketId.toString())
                }
                //---------------------------------------------------------------------------------------------------------------

                holder.bindingDesign.btnSubmitNew.setOnClickListener() {

                    myLog("checkActTime", "activate button clicked view")
                    // When the restriction flag is false, activation does nothing except show
                    // globalActivateRestrictionMessage. Otherwise the row first switches to a
                    // progress look, and then the network check decides between activating and
                    // rolling back.
                    if (globalActivateRestrictionFlow) {
                        holder.bindingDesign.ticketStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_green))
                        holder.bindingDesign.dialogTicketStatus.setText(context.resources.getString((R.string.ticket_progress)))
                        // The progress look hides all four action buttons, so none stays tappable
                        // until the online or offline branch below sets the final state.
                        holder.bindingDesign.btnSubmitNew.setVisibility(View.GONE);
                        holder.bindingDesign.btnSubmitView.setVisibility(View.GONE);
                        holder.bindingDesign.btnSubmitExpire.setVisibility(View.GONE);
                        holder.bindingDesign.btnActiveView.setVisibility(View.GONE);

                        // The preference is read for the user token passed to activation and for
                        // the setting_mode check after it.
                        val preference = SharedPreference(context)
                        if (Utility.isOnline(context)) {
                            (context as TicketOnItemClick).onClickTicket("show")

                            (context as TicketOnItemClick).onClickTicketActivation(
                                    position, ticketData.ticketId.toLong(), ticketData.remainingTime, ticketData.timeStamp,
                                    ticketData.expirydate, ticketData.validatedDate, ticketData.fromAddress,
                                    ticketData.destAddress, ticketData.fare, ticketData.busNumber, ticketData.busImageUrl,
                                    ticketData.isActive, ticketData.isValid, ticketData.status, ticketData.agencyName,
                                    preference.getValueString("user_token")!!, ticketData.fareid
                                    ,ticketData.routeId,ticketData.reactivatecount!!,ticketData.reactivatecountOld!!
                            )
                            // The row switches to the active look right after the request is
                            // handed to the host. It does not wait for any result the host may
                            // report later.
                            holder.bindingDesign.ticketStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_green))
                            holder.bindingDesign.dialogTicketStatus.setText(context.resources.getString(R.string.ticket_active));
                            holder.bindingDesign.btnSubmitNew.setVisibility(View.GONE);
                            holder.bindingDesign.btnSubmitView.setVisibility(View.GONE);
                            holder.bindingDesign.btnSubmitExpire.setVisibility(View.GONE);
                            holder.bindingDesign.btnActiveView.setVisibility(View.VISIBLE);
                        } else {
                            // Offline, the row is rolled back to the new look with the validate
                            // drawable, and the listener returns. Neither the service restart nor
                            // the success toast runs.
                            zedLog("vina1", "activated failed : no internet ")
                            (context as TicketOnItemClick).onClickTicket("hide")
                            try {
                                Toast.makeText(context, "Internet connectivity is required to use this feature.", Toast.LENGTH_SHORT).show()
                            } catch (e: Exception) {
                            }
                            holder.bindingDesign.dialogTicketStatus.setText(context.resources.getString(R.string.ticket_new))
                            holder.bindingDesign.ticketStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_validate))
                            holder.bindingDesign.btnSubmitNew.setVisibility(View.VISIBLE);
                            holder.bindingDesign.btnSubmitView.setVisibility(View.GONE);
                            holder.bindingDesign.btnSubmitExpire.setVisibility(View.GONE);
                            holder.bindingDesign.btnActiveView.setVisibility(View.GONE);
                            return@setOnClickListener
                        }


                        try {
                            // The smart service is restarted only when setting_mode is Bluetooth
                            // or empty. Any exception from this check or from the restart is
                            // swallowed, so the success toast still follows.
                            if (preference!!.getValueString("setting_mode") == "Bluetooth" ||
                                    preference!!.getValueString("setting_mode") == "") {
                                //to start the service as new ticket is activated
                                stopAndStartSmartService(context, "adapter new ticket")
                            }
                        } catch (e: Exception) {
                        }

                        try {
                            // This toast shows on every online activation path, independent of
                            // what the host reports.
                            Toast.makeText(context, "Your ticket has been successfully activated. Please move close to the ticket scanner.", Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                        }
                    } else {
                        try {
                            // The message comes from a global, so it is whatever text was last
                            // stored there.
                            Toast.makeText(context, globalActivateRestrictionMessage, Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                        }
                    }

                }

                //_________ ticket is confirmation in server & validated -calling this button______________________

                holder.bindingDesign.btnSubmitView.setOnClickListener()
                {
                    try {
                        // The validated and active buttons launch MyTicketSuccess with the same
                        // extras. They pass remainingTime as expireTime, the expiry text, the id
                        // as a string, validatedDate, and booleanWidget false.
                        val intent = Intent(context, MyTicketSuccess::class.java)
                        val options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.push_left_in, R.anim.push_left_out).toBundle()
                        intent.putExtra("expireTime", ticketData.remainingTime)
                        intent.putExtra("expire", ticketData.expirydate)
                        intent.putExtra("ticket_id", ticketData.ticketId.toString())
                        intent.putExtra("booleanWidget", false)
                        intent.putExtra("validatedDate",ticketData.validatedDate)
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not
                        // an Activity. setFlags replaces any flags already set on the intent.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent, options)
                    } catch (e: Exception) {
                        zedLog("vina1", "ERROR01 View QR Code failed  : " + e.message);
                    }
                }
                // This listener differs from the one above only in its log line, so the active and
                // validated states open the same screen.
                holder.bindingDesign.btnActiveView.setOnClickListener()
                {
                    try {
                        myLog("checkActTime", "activate button clicked")
                        val intent = Intent(context, MyTicketSuccess::class.java)
                        val options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.push_left_in, R.anim.push_left_out).toBundle()
                        intent.putExtra("expireTime", ticketData.remainingTime)
                        intent.putExtra("expire", ticketData.expirydate)
                        intent.putExtra("ticket_id", ticketData.ticketId.toString())
                        intent.putExtra("booleanWidget", false)
                        intent.putExtra("validatedDate",ticketData.validatedDate)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent, options)
                    } catch (e: Exception) {
                        zedLog("vina1", " ERROR01 : View QR Code failed  : " + e.message);
                    }
                }
            } catch (e: Exception) {
                // Reached when any earlier bind step throws. Only the message is logged; the row
                // keeps whatever state was set before the failure.
                zedLog("vina1", "ERROR01 200:" + e.message)
            }//main adapter view check
        } else {
            try {
                // The log call is wrapped in its own try so that a failure while logging cannot
                // escape from onBindViewHolder.
                zedLog("vina1", "no data : 4 :   201:null data no positions in rc}")
            } catch (e: Exception) {
                zedLog("vina1", "ERROR01 200:" + e.message)
            }
        }
    }
}
