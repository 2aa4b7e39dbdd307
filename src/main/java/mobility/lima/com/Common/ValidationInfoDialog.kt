/*
 * Shows a message dialog whose text and accent colours come from the fragment arguments, and
 * reports the OK tap to a callback supplied by the caller. The caller creates it with newInstance,
 * sets arguments holding "display_message" and an optional "display_type", calls setCallback and
 * then shows it. onCreateView reads the arguments and wires the button, and onClick forwards
 * "done" and dismisses. Exceptions in these steps are recorded to Crashlytics rather than thrown.
 */
package mobility.lima.com.Common

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.firebase.crashlytics.FirebaseCrashlytics

import mobility.lima.com.R

class ValidationInfoDialog : DialogFragment(), View.OnClickListener {

    /**
     * This is a plain field, so it is not kept if the system recreates the fragment.
     */
    private var callbackNew: CallbackNew? = null

    fun setCallback(callbackNew : CallbackNew){
        this.callbackNew = callbackNew
    }

    companion object {
        @JvmStatic fun newInstance() = ValidationInfoDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_ValidationDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_validation_info, container, false)
        val okButton: Button  = view.findViewById(R.id.dialog_validation_ok_button)
        val heading: TextView  = view.findViewById(R.id.heading_popup)
        try {
            // Without arguments this throws, and the outer catch records it. The OK button is then
            // never given a listener.
            val bundle = arguments!!
            val display_message = bundle.getString("display_message")
            val message: TextView  = view.findViewById(R.id.validation_message)
            message.text = display_message

            try {
                val display_type = bundle.getString("display_type")
                // A null or unknown type matches no branch and keeps the layout's own colours.
                when (display_type) {
                    "success" -> {
                        heading.setTextColor(Color.parseColor("#57BB2F"))
                        okButton.setBackgroundResource(R.color.color_success)
                    }
                    "failure" -> {
                        heading.setTextColor(Color.parseColor("#67666B"))
                        okButton.setBackgroundResource(R.color.color_failure)
                    }
                    "info" -> {
                        heading.setTextColor(Color.parseColor("#255F63"))
                        okButton.setBackgroundResource(R.color.colorPrimaryDark)
                    }
                }
            }catch (ex:java.lang.Exception){
                FirebaseCrashlytics.getInstance().recordException(ex)
            }

            okButton.setOnClickListener(this)
        }catch (ex : java.lang.Exception){
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return view
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_validation_ok_button -> {
                try {
                    // If no callback was set this throws, so the exception is recorded and the
                    // dialog stays open.
                    callbackNew!!.onActionClick("done")
                    dismiss()
                }catch (ex : java.lang.Exception){
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        }
    }

    interface CallbackNew{
        fun onActionClick(name : String)
    }
}
