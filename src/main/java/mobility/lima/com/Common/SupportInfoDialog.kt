/*
 * Shows a dialog whose title and message come from the "title_message" and "display_message"
 * arguments. Its OK button reports "done" to an optional callback and then closes. newInstance
 * sets no arguments, so the caller must set the arguments bundle, and must call setCallback before
 * the button is pressed.
 */
package mobility.lima.com.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import mobility.lima.com.R

class SupportInfoDialog : DialogFragment(), View.OnClickListener {

	private var callback: Callback? = null

	fun setCallback(callback: Callback?) {
		this.callback = callback
	}

	interface Callback{
		fun onActionClick(name:String)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_ValidationDialog)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflate the layout for this fragment

		var rootView: View = inflater.inflate(R.layout.dialog_show_message_new, container, false)
		var support_ok_button: Button = rootView.findViewById(R.id.support_ok_button)

		// If arguments is null, arguments!! throws and the empty catch swallows it, so the
		// layout's own texts remain; the OK button is still wired below.
		try {
			val displaymsg = arguments!!.getString("display_message")
			val titlemsg = arguments!!.getString("title_message")
			val support_message = rootView.findViewById<View>(R.id.support_message) as TextView
			val support_title = rootView.findViewById<View>(R.id.support_title) as TextView
			support_message.text = displaymsg
			support_title.text = titlemsg
		} catch (e: Exception) {
		}
		support_ok_button.setOnClickListener (this)
		return rootView
	}

	override fun onClick(v: View) {
		when (v.id){
			R.id.support_ok_button -> {
				try {
					// With no callback set, callback!! throws and the catch drops it, so dismiss
					// still runs.
					callback!!.onActionClick("done")
				} catch (e: Exception) {}
				dismiss()
			}
		}
	}

	companion object{

		@JvmStatic
		fun newInstance(): SupportInfoDialog {
			return SupportInfoDialog()
		}
	}
}
