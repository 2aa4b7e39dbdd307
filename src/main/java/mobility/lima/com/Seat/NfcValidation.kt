/*
 * Turns an NDEF text tag from an NFC intent into a ticket validation. handleNFCIntent saves the
 * raw tag text under NFC_VALIDATOR and looks up the active ticket on the shared executor. Back on
 * the UI thread, it either posts a validation for that ticket or asks the backend to create a
 * ticket. The Nfc* methods take backend response text. Later steps read the tag back from
 * SharedPreference, so it must be saved before any request goes out, and each new tap overwrites
 * it.
 */
package mobility.lima.com.Seat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.widget.Toast
import mobility.lima.com.Common.CommonConfig
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.utils.SharedPreference
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * These hold wall-clock milliseconds; startTimeMqtt is set just before the validator publish in
 * NfcTicketStatusSuceess.
 */
var startTimeMqtt = 0L
var endTimeMqtt = 0L

/**
 * When the last ticket was validated, as yyyy-MM-dd HH:mm:ss.
 */
var currentDateTimeValidated: String? = null

/**
 * Validates the active ticket at an NFC validator. The tag's text is
 * "validatorMac#brokerAddress#mobileTopic": the ticket status goes to the backend, the ticket is
 * published to the validator through the broker, and the IN record is added.
 */
class NfcValidation {

    fun handleNFCIntent(intent: Intent, activity: Activity, context: Context) {
        // Intents that are not NDEF, or that carry no record, return quietly with nothing logged
        // or saved.
        val tagText = readTagText(intent) ?: return
        SmartService().smartLog("nfctag", "tag $tagText")
        // validateTicket and NfcTicketStatusSuceess read the tag from here rather than from
        // arguments, so a second tap before a response arrives changes the validator they use.
        SharedPreference(context).save(NFC_VALIDATOR, tagText)
        executor.execute {
            // The database query runs off the main thread, and only the first active ticket is
            // used.
            val ticket = SeatDatabase.getDatabase(context).TicketDao().selectActiveTicketOnly().firstOrNull()
            activity.runOnUiThread {
                if (ticket != null) {
                    validateTicket(ticket.ticketId.toLong(), activity, context)
                } else {
                    // No active ticket: the backend makes one for this validator.
                    val sp = SharedPreference(context)
                    val body = JSONObject()
                    body.put("Userid", sp.getValueInt("user_id"))
                    body.put("Agencyid", sp.getValueIntCOSI("zigClientID"))
                    // The Beaconid is the text before the first '#', so "V1#B#T" gives "V1"; a tag
                    // with no '#' sends the whole text.
                    body.put("Beaconid", tagText.split("#")[0])
                    CommonConfig().CronetCallPost(activity, "nfcautoticket", context, body.toString(), "POST", tagText, "")
                }
            }
        }
    }

    private fun readTagText(intent: Intent): String? {
        if (intent.action != NfcAdapter.ACTION_NDEF_DISCOVERED) return null
        @Suppress("DEPRECATION")
        val messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        // Only the first record of the first message is read.
        val record = (messages?.firstOrNull() as? NdefMessage)?.records?.firstOrNull() ?: return null
        val payload = record.payload
        // A text record starts with its status byte and language code.
        val languageLength = payload[0].toInt() and 0x3F
        return String(payload, 1 + languageLength, payload.size - 1 - languageLength, Charsets.UTF_8)
    }

    private fun validateTicket(ticketId: Long, activity: Activity, context: Context) {
        // If nothing is stored, toString turns the null into "null", and that text becomes the
        // Beaconid.
        val tagText = SharedPreference(context).getValueString(NFC_VALIDATOR).toString()
        val body = JSONObject()
        body.put("Ticketid", ticketId)
        body.put("Beaconid", tagText.split("#")[0])
        // The same status 3 is written to the local ticket row in NfcTicketStatusSuceess, so the
        // two values must change together.
        body.put("Status", 3)
        body.put("Validatedate", now())
        CommonConfig().CronetCallPost(activity, "nfcTicketValidate", context, body.toString(), "POST", "", "")
    }

    /**
     * Tickets/Addnew answered with the new ticket.
     */
    fun NfcApiSuccess(data: String, context: Context?, activity: Activity, tagText: String) {
        try {
            val ticket = JSONArray(data).getJSONObject(0)
            // Any failure here, such as bad JSON, an empty array, a missing Ticketid or a null
            // context, is caught and reported through NfcApiFailure with "device" as its source.
            validateTicket(ticket.getLong("Ticketid"), activity, context!!)
        } catch (e: Exception) {
            NfcApiFailure(data, "device", context, activity, tagText)
        }
    }

    fun NfcApiFailure(data: String, from: String, context: Context?, activity: Activity, tagText: String) {
        SmartService().smartLog("nfctag failure", "$from: $data")
        Toast.makeText(activity, "No ticket could be made for this validator", Toast.LENGTH_LONG).show()
    }

    /**
     * The backend accepted the validation: the ticket is marked validated, published to the
     * validator and recorded as IN.
     */
    fun NfcTicketStatusSuceess(data: String, context: Context?, activity: Activity, param: String) {
        // optLong gives 0 when Ticketid is missing, so the update and messages below then use
        // ticket 0 instead of throwing.
        val ticketId = JSONObject(data).optLong("Ticketid")
        val sp = SharedPreference(context!!)
        // split always yields at least one element, so tag[0] exists; a missing broker or topic
        // part becomes "" through getOrElse.
        val tag = sp.getValueString(NFC_VALIDATOR).toString().split("#")
        val validatorMac = tag[0]
        // One timestamp is shared by the database row, the validator message and the IN record.
        currentDateTimeValidated = now()
        // The local update is not awaited; the publish and the POST below start without waiting
        // for it.
        executor.execute {
            SeatDatabase.getDatabase(context).TicketDao()
                .updateTicketStatusAndValidationDate(currentDateTimeValidated!!, 3, ticketId.toInt())
        }
        val ticket = JSONObject()
        ticket.put("ticketid", ticketId)
        ticket.put("userid", sp.getValueInt("user_id"))
        ticket.put("message", "IN")
        ticket.put("date", currentDateTimeValidated)
        startTimeMqtt = System.currentTimeMillis()
        // Receives the validator id, the IN ticket JSON, and the broker and topic parts taken from
        // the tag.
        MqttHelper(context, validatorMac, ticket.toString(), 1, tag.getOrElse(1) { "" }, tag.getOrElse(2) { "" }, 1)

        val inData = JSONObject()
        inData.put("Ticketid", ticketId)
        inData.put("Userid", sp.getValueInt("user_id"))
        inData.put("Beaconid", validatorMac)
        // This record uses capitalized keys, while the validator message above uses lowercase
        // ones.
        inData.put("Message", "IN")
        inData.put("Date", currentDateTimeValidated)
        CommonConfig().CronetCallPost(activity, "nfcDataAdd", context, inData.toString(), "POST", "", "")
        // The toast shows as soon as the requests are started, not after they finish.
        Toast.makeText(activity, "Ticket validated", Toast.LENGTH_LONG).show()
    }

    fun NfcTicketStatusFailure(data: String, from: String, context: Context?, activity: Activity, param: String) {
        SmartService().smartLog("nfctag failure", "$from: $data")
        Toast.makeText(activity, "Ticket validation failed", Toast.LENGTH_LONG).show()
    }

    /**
     * Publishes a validation benchmark record on the log broker under the given topic.
     */
    fun startMqttLog(topic: String, message: String) {
        executor.execute {
            try {
                val client = MqttClient(LOG_BROKER, MqttClient.generateClientId(), MemoryPersistence())
                try {
                    client.connect()
                    client.publish(topic, MqttMessage(message.toByteArray()).apply { qos = 1 })
                } finally {
                    // The isConnected check stops a failed connect from raising a second exception
                    // while cleaning up.
                    if (client.isConnected) client.disconnect()
                    client.close()
                }
            } catch (e: Exception) {
                SmartService().smartLog("nfctag failure", "mqtt log ${e.message}")
            }
        }
    }

    /**
     * A new SimpleDateFormat is made on each call, since that class is not thread-safe and this
     * method runs from more than one thread.
     */
    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

    companion object {
        const val NFC_VALIDATOR = "nfc_validator"
        const val LOG_BROKER = "tcp://broker.example:1883"
        // The pool is shared by all instances; a cached pool creates threads as needed and reuses
        // idle ones.
        private val executor = Executors.newCachedThreadPool()
    }
}
