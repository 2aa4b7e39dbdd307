/*
 * Shows a full-screen QR code for the stored user id, with the user's first and last name as its
 * caption, and reports a "Beverage QR" BIBO connection with the value "0" as the screen opens. The
 * QR image can be dragged around the screen with one finger, and the close button finishes the
 * activity. NFC handling comes from ZigBaseActivity, so super.onCreate must run before anything
 * here.
 */
package mobility.lima.com.Seat

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import mobility.lima.com.bibo.sendBIBOConnectionDetails
import mobility.lima.com.databinding.BeverageViewQrBinding
import mobility.lima.com.utils.SharedPreference

class ViewQRBeverage : ZigBaseActivity() {
    lateinit var binding: BeverageViewQrBinding
    private var xCoOrdinate: Float = 0f
    private var yCoOrdinate: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BeverageViewQrBinding.inflate(layoutInflater)
        val view = binding.root
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds, so the layout can
        // draw under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setContentView(view)

        var pref = SharedPreference(applicationContext)

        try {
            var barcodeEncoder = BarcodeEncoder()
            // The int user id is turned into text and encoded as a 350 by 350 pixel QR bitmap; if
            // encoding throws, the error is logged and the image is left without a bitmap.
            var bitmap = barcodeEncoder.encodeBitmap(
                (pref.getValueInt("user_id").toString()), BarcodeFormat.QR_CODE, 350, 350
            )
            binding.qrCodeBeverage.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Log.d("test001", "qr:" + e.message)
        }

        binding.dialogTicketId.text =
            pref.getValueString("user_name") + " " + pref.getValueString("user_last_name")
        try {
            binding.dialogTiketClose.setOnClickListener {
                finish()
            }
        } catch (e: Exception) {

        }
        var value = "0"
        var bibo_mode = "Beverage QR"

        try {
            // Failures here are swallowed so that the QR screen still shows.
            sendBIBOConnectionDetails(applicationContext, value, bibo_mode)
        } catch (e: Exception) {

        }


        try {
            // Lets the QR image be dragged around the screen
            binding.qrCodeBeverage.setOnTouchListener { view: View, event: MotionEvent ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Stores the offset from the finger's raw screen position to the view's
                        // position. For example, view x 100 and touch rawX 150 give an offset of
                        // -50, so moving the finger to rawX 300 places the view at x 250, keeping
                        // the grab point under the finger.
                        xCoOrdinate = view.x - event.rawX
                        yCoOrdinate = view.y - event.rawY

                    }
                    // A duration of 0 makes each move jump at once instead of animating.
                    MotionEvent.ACTION_MOVE ->
                        view.animate()
                            .x(event.rawX + xCoOrdinate)
                            .y(event.rawY + yCoOrdinate)
                            .setDuration(0)
                            .start()
                    else -> return@setOnTouchListener false
                }
                // Returning true consumes down and move events so that the moves keep coming;
                // every other action returns false.
                true
            }
        } catch (e: Exception) {
            Log.d("test01", "" + e.message)
        }


    }

}
