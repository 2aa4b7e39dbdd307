/*
 * Shows a ticket for validation: its id and its expiry and validation times from the intent
 * extras, the current New York time, and a QR code of the id drawn pixel by pixel.
 */
package mobility.lima.com.Seat

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import mobility.lima.com.databinding.MyTicketValidationBinding

public var tempTicketID = "0"
public var tempExpireTime = 0L
var booleanCheckIn = true
var liveTicketId = 0

/**
 * Ticket shown for validation: its id, expiry and validation time, and a QR code of the ticket id
 * for the scanner. Opened from My tickets, after a purchase and after a validation.
 */
class MyTicketSuccess : ZigBaseActivity() {
    lateinit var binding: MyTicketValidationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyTicketValidationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes "", and an empty id skips the QR code.
        val ticketId = intent.getStringExtra("ticket_id") ?: ""
        binding.dialogTicketId.text = "# $ticketId"
        binding.ticketExpire.text = intent.getStringExtra("expire") ?: ""
        binding.ticketValidated.text = intent.getStringExtra("validatedDate") ?: ""
        // Comes from getCurrentDateTimeValidated, so it is always New York time.
        binding.ticketCurrentDate.text = getCurrentDateTimeValidated()
        binding.dialogTiketClose.setOnClickListener { finish() }
        if (ticketId != "") {
            binding.qrCode.setImageBitmap(qrBitmap(ticketId, 350))
        }
    }

    /**
     * Encodes contents into a size × size QR bit matrix, painting each set cell black and every
     * other pixel white; a size of 350 gives a 350 × 350 bitmap.
     */
    private fun qrBitmap(contents: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, size, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        for (x in 0 until size) for (y in 0 until size) {
            bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }
}
