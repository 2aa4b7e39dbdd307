/*
 * Refreshes the stored expiry and remaining time of tickets from the tickets API.
 * updateGetTicketApiRemainingTimeOnly queues a Volley GET, and its success handler passes the JSON
 * to updateGetTicketApiRemainingTimeOnlyFilterTicketsResponseNew. That function walks each
 * ticket's subsets on a background coroutine and writes the matching ones through TicketDao, with
 * expiry strings rewritten by getChangeFormats.
 */
@file:JvmName("ActivateRequestCallbackKt")

package mobility.lima.com.Seat

import android.content.Context

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.text.ParseException
import java.text.SimpleDateFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import mobility.lima.com.MySingleton
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.utils.myLog

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun updateGetTicketApiRemainingTimeOnly(myTicketsUrl: String, status: String, ticketId: Long, applicationContext: Context
) {

    SmartService().smartLog ("ble009", "activate refresh.. "+myTicketsUrl+"");

    // Volley delivers responses on the main thread by default, so the database work is moved to a
    // coroutine in the callee.
    var stringRequest = JsonObjectRequest(
        Request.Method.GET, myTicketsUrl, null, Response.Listener { response ->
                SmartService().smartLog ("tag009", "activate : tickets api : success")
            updateGetTicketApiRemainingTimeOnlyFilterTicketsResponseNew(response, ticketId, applicationContext)
        },
        Response.ErrorListener {
            try {
                SmartService().smartLog ("tag009", "activate : tickets api : failure : "+it.message)
            }
            catch (ex:Exception)
            {

            }
        }
    )

    // Each attempt has a 200000 ms timeout and one retry is allowed, so at most two attempts are
    // made. The second attempt's timeout is grown by the default backoff multiplier.
    stringRequest.retryPolicy = DefaultRetryPolicy(
        200000,
        1,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
    )
    MySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
}

fun updateGetTicketApiRemainingTimeOnlyFilterTicketsResponseNew(response: JSONObject, ticketId: Long, applicationContext: Context) {

    // This is a new scope with its own Job, so no caller lifecycle cancels it.
    CoroutineScope(Dispatchers.IO + Job()).launch {

        val db = SeatDatabase.getDatabase(applicationContext)

        try
        {
            // A response without "Tickets" throws JSONException here, and no ticket is updated.
            val jsonArray = response.getJSONArray("Tickets")



            val size =  jsonArray.length();

            // a ticket without "Subsets" has no subsets to write
            var jsonArray2 = JSONArray()

            for (i in 0 until size) {

                val outerObj = jsonArray.getJSONObject(i)

                try {
                    jsonArray2 = outerObj.getJSONArray("Subsets")
                }
                catch (ex:Exception){
                    jsonArray2 = JSONArray()
                }

                val innerSize =  jsonArray2.length();

                if (innerSize > 0  )
                {
                    for (j in 0 until  innerSize)
                    {
                        val innerObj = jsonArray2.getJSONObject(j)

                        // A subset is written only if it has a non-blank TicketId, a status of 1,
                        // 2 or 3 and a positive RemainingTime. For example, status 2 with
                        // RemainingTime 0 is skipped. A missing key throws JSONException, and
                        // because the only catch wraps the whole loop, all later tickets are left
                        // unprocessed.
                        if(innerObj.getString("TicketId").trim() != "" && (innerObj.getInt("status") == 1 || innerObj.getInt("status") == 2 || innerObj.getInt("status") == 3) && innerObj.getInt("RemainingTime") > 0)
                        {
                            zedLog("ble009","activate : "+innerObj.getString("TicketId").toLong()+" : "+innerObj.getLong("RemainingTime"))
                            // Ticketcount is read from the enclosing ticket, so every subset of
                            // one ticket is stored with the same count.
                            db.TicketDao()
                                .updateRemaingTime(getChangeFormats(innerObj.getString("Expirydate")),innerObj.getLong("RemainingTime").toString(),innerObj.getString("TicketId").toLong(),outerObj.getInt("Ticketcount"))
                        }

                    }
                }
                else
                {
                    zedLog("tag01", "....>activate : API, no tickets are available")
                }
            }


        }
        catch (e: JSONException) {
            e.printStackTrace()
            zedLog("ble009","activate catch 111: "+e.message)
        }

    }


}

// Converts an API date to New York time; outside the New York zone three hours are added.
fun getChangeFormats(input: String): String {

    // In this branch the input is parsed in the default zone, shown in Pacific time, re-read as
    // local and shown in New York time, so 10:00:00 gives 07:00:00. A parse failure returns the
    // input unchanged.
    if(TimeZone.getDefault().id == "America/New_York")
    {
        val sdf3 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        sdf3.timeZone = TimeZone.getTimeZone("PST")
        val sdf4 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        sdf4.timeZone = TimeZone.getTimeZone("America/New_York")
        val sdf5 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        try {
            // After "T" becomes a space, parse stops after the seconds, so a trailing fraction
            // such as ".123" is ignored.
            val date1 = sdf5.parse(input.replace("T"," "))!!
            return sdf4.format(sdf5.parse(sdf3.format(date1))).toString()
        } catch (e: ParseException) {
            e.printStackTrace()
            myLog ("expire01", e.message.toString())
            return input
        }
    }

    // The pattern is picked by length. A length of 19 means no fraction, and 21 to 23 mean one to
    // three fraction digits, so "...T10:00:00.5" has 21.
    val sdf1 = when(input.length)
    {
        19 ->  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        21 ->  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.ENGLISH)
        22 ->  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", Locale.ENGLISH)
        23 ->  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
        else -> {
            if(input.contains("."))
            {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)// default, put an extra S
            }
            else
            {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            }
        }
    }
    // sdf1 has no zone set, so the input is read in the device's default zone.
    var date1 = sdf1.parse(input)
    var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("America/New_York")
    // The time is formatted and then re-parsed in the same New York zone, so the instant comes
    // back unchanged apart from its dropped fractional seconds.
    val tempString =  sdf.format(date1!!)
    sdf.timeZone = TimeZone.getTimeZone("America/New_York")
    date1 = sdf.parse(tempString)



    // For example, 10:00:00.5 read in the default zone becomes 10:00:00 and then 13:00:00. The
    // result is formatted in the default zone, not in New York time.
    var xmlCal = Calendar.getInstance()
    xmlCal.time = date1!!
    xmlCal.add(Calendar.HOUR, 3)
    sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    return sdf.format(xmlCal.time).toString()

}
