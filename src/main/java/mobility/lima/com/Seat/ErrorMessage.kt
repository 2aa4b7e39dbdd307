/*
 * Shows an error text in a bottom sheet with one button that closes it. The text is read from the
 * fragment arguments under the key "err_message" when the dialog is built. newInstance returns a
 * fragment with no arguments, so callers attach the bundle themselves before it is shown.
 */
package mobility.lima.com.Seat

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic
import mobility.lima.com.R

class ErrorMessage : BottomSheetDialogFragment() {

    private var mBehavior: BottomSheetBehavior<*>? = null



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Throws if no arguments bundle was set; a bundle without the key gives a null message.
        val dialogMes = arguments!!.getString("err_message")
        val contentView = View.inflate(context, R.layout.error_message, null)
        val message = contentView.findViewById<TextView>(R.id.error_message_description)
        message.text = dialogMes

        val yesBtn = contentView.findViewById<Button>(R.id.dialog_yes)
        yesBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(contentView)
        // The parent only exists after setContentView above, so this lookup must come after it.
        mBehavior = BottomSheetBehavior.from(contentView.parent as View)
        // Peek height is in pixels, so a collapsed sheet would be a sliver; it opens expanded
        // instead.
        mBehavior!!.peekHeight = 3
        mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        mBehavior!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet down to its collapsed state closes the dialog instead of
                // leaving that sliver on screen.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dialog.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        return dialog

    }

    companion object {

        const val TAG = "DialogMessage"

        @JvmStatic
        fun newInstance(): ErrorMessage {
            return ErrorMessage()
        }
    }
}
