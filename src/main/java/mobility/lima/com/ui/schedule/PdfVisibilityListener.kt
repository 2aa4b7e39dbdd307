/*
 * Observer callback that ignores its message and sets the visibility of three PDF buttons and
 * their container. The values come from the pdfWeekend, pdfSaturday and pdfSunday flags, which are
 * read by name from outside this class. It logs the three flags and then updates every view.
 */
package mobility.lima.com.ui.schedule

import android.view.View
import mobility.lima.com.utils.myLog

/**
 * Observer that shows/hides PDF download options
 */
internal class PdfVisibilityListener(
    private val schedule: RealTimeNearBySchedule
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        myLog(
            "test0006",
            "pdfReturn observe $pdfWeekend - $pdfSaturday -$pdfSunday "
        )

        // Any exception, including the NullPointerException from binding!! once the binding is
        // null, is swallowed. Views already updated keep their new state, and the rest stay as
        // they were.
        try {
            if (pdfWeekend) {
                schedule.binding!!.lineBottomSheet.pdf1.visibility = View.VISIBLE
            } else {
                schedule.binding!!.lineBottomSheet.pdf1.visibility = View.GONE
            }

            if (pdfSaturday) {
                schedule.binding!!.lineBottomSheet.pdf2.visibility = View.VISIBLE
            } else {
                schedule.binding!!.lineBottomSheet.pdf2.visibility = View.GONE
            }

            if (pdfSunday) {
                schedule.binding!!.lineBottomSheet.pdf3.visibility = View.VISIBLE
            } else {
                schedule.binding!!.lineBottomSheet.pdf3.visibility = View.GONE
            }

            // The container shows when any flag is true. For example, only pdfSunday true shows
            // pdfLayout with only pdf3 visible.
            if (pdfWeekend || pdfSaturday || pdfSunday) {
                schedule.binding!!.lineBottomSheet.pdfLayout.visibility = View.VISIBLE
            } else {
                schedule.binding!!.lineBottomSheet.pdfLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }
}
