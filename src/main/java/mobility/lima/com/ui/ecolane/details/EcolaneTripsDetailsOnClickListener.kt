/*
 * Forwards each click to EcolaneTripsDetails.handleClick with the clicked view and the six
 * ObjectRef holders themselves, so values stored into those holders after construction reach the
 * handler.
 */
package mobility.lima.com.ui.ecolane.details

import android.view.View
import kotlin.jvm.internal.Ref

class EcolaneTripsDetailsOnClickListener(
    private val details: EcolaneTripsDetails,
    private val ref1: Ref.ObjectRef<*>,
    private val ref2: Ref.ObjectRef<*>,
    private val ref3: Ref.ObjectRef<*>,
    private val ref4: Ref.ObjectRef<*>,
    private val ref5: Ref.ObjectRef<*>,
    private val ref6: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(it: View) {
        details.handleClick(ref1, ref2, ref3, ref4, ref5, ref6, it)
    }
}
