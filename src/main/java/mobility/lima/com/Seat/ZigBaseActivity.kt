/*
 * Base activity that routes NFC tag scans to NfcValidation. onCreate builds a PendingIntent that
 * reopens the running subclass in single-top mode, onResume enables foreground dispatch with it,
 * and onPause disables it, so tag intents arrive in onNewIntent while the activity is in front. If
 * the device has an NFC adapter that is turned off and the saved setting_mode is "NFC", a
 * non-cancelable dialog offers to open the NFC settings. Subclasses must call super.onCreate so
 * that pendingIntent is set before onResume uses it.
 */
package mobility.lima.com.Seat

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.app.Dialog
import android.app.PendingIntent
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import mobility.lima.com.R
import mobility.lima.com.utils.SharedPreference

open class ZigBaseActivity : AppCompatActivity() {
    /**
     * Stays null until onCreate builds it.
     */
    private var pendingIntent: PendingIntent? = null
    private var intentFiltersArray: Array<IntentFilter>? = null
    /**
     * Resolved on first use; it is null on devices without NFC hardware, which is why every use is
     * null-checked.
     */
    private val nfcAdapter: NfcAdapter? by lazy { NfcAdapter.getDefaultAdapter(this) }
    /**
     * Kept as a field so that an earlier dialog can be dismissed before a new one is shown, and so
     * that onDestroy can close it.
     */
    var dialog_box_nfc: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // From Android 12 a PendingIntent must state whether it is mutable; it is mutable here
            // so the system can add the tag extras when it fills in the intent.
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // javaClass is the runtime subclass, so the intent targets whichever activity is
                // in front. FLAG_ACTIVITY_SINGLE_TOP makes the scan reach onNewIntent instead of
                // starting a new instance.
                PendingIntent.getActivity(
                    this, 0, Intent(
                        this,
                        javaClass
                    ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this, 0, Intent(
                        this,
                        javaClass
                    ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0
                )
            }
            val ndef = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
            try {
                ndef.addDataType("text/plain")
            } catch (e: IntentFilter.MalformedMimeTypeException) {
                // The rethrown exception is caught by the outer catch, which shows its message as
                // a toast.
                throw RuntimeException("fail", e)
            }
            intentFiltersArray = arrayOf(ndef)
            if (nfcAdapter != null) {
                if (!nfcAdapter!!.isEnabled) {
                    var pref = SharedPreference(applicationContext)
                    // The prompt is shown only when the NFC validation mode is chosen, not every
                    // time NFC is off.
                    if (pref.getValueString("setting_mode") == "NFC") {
                        try {
                            // Dismisses any earlier dialog so that two prompts never stack.
                            if (dialog_box_nfc != null)
                                dialog_box_nfc!!.dismiss()

                            dialog_box_nfc = Dialog(this)
                            dialog_box_nfc!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog_box_nfc!!.setContentView(R.layout.webkit_permission_dialog)
                            // Back presses and taps outside do not close the dialog, so only its
                            // two buttons do.
                            dialog_box_nfc!!.setCancelable(false)
                            dialog_box_nfc!!.window!!
                                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            (dialog_box_nfc!!.findViewById(R.id.c_title) as TextView).text =
                                "NFC Disabled"
                            (dialog_box_nfc!!.findViewById(R.id.c_content) as TextView).text =
                                "To use nfc validation, Please turn on NFC from settings"


                            (dialog_box_nfc!!.findViewById(R.id.c_accept) as MaterialButton).setOnClickListener {
                                // The dialog is dismissed before leaving for the system NFC
                                // settings screen; if starting that screen throws, the error is
                                // only logged.
                                dialog_box_nfc!!.dismiss()
                                try {
                                    Toast.makeText(applicationContext, "NFC is not enabled. Please enable NFC in SETTINGS->NFC", Toast.LENGTH_LONG).show()
                                    val intent = Intent( Settings.ACTION_NFC_SETTINGS)
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    Log.d(
                                        "test001",
                                        "" + e.message
                                    )
                                }
                            }
                            (dialog_box_nfc!!.findViewById(R.id.c_cancel) as MaterialButton).setOnClickListener {
                                dialog_box_nfc!!.dismiss()

                            }


                            dialog_box_nfc!!.show()
                        } catch (e: Exception) {
                            Log.d("test001", "" + e.message)
                        }


                    }

                }
            }
        } catch (e: Exception) {
            // Any setup failure, including the rethrown MIME type error, appears to the user as a
            // short toast instead of crashing the activity.
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val nfcValidation = NfcValidation()
        // Every new intent is passed on, with this activity and the application context, to a new
        // NfcValidation instance.
        nfcValidation.handleNFCIntent(intent!!, this, applicationContext)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Passing null filters and tech lists sends every discovered tag to this activity
            // while it is in the foreground; without an adapter, the safe call skips the step.
            nfcAdapter?.enableForegroundDispatch(this, pendingIntent, null, null);
            Log.d("jj", "nfc onresume ")
        } catch (e: Exception) {
            Log.d("jj", "nfc onresume error" + e.message)
        }

    }

    override fun onPause() {
        super.onPause()
        try {
            // Foreground dispatch must be turned off when the activity pauses, which is why this
            // call pairs with the one in onResume.
            nfcAdapter?.disableForegroundDispatch(this);
            Log.d("jj", "nfc onPause ")
        } catch (e: Exception) {
            Log.d("jj", "nfc onPause error" + e.message)
        }

    }

    override fun onDestroy() {
        // Dismissing the dialog before the activity is destroyed keeps its window from outliving
        // the activity.
        dialog_box_nfc?.dismiss()
        super.onDestroy()
    }

}
