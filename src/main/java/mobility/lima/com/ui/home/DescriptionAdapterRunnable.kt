/*
 * Wraps a call to updateRoutes with fixed arguments as a Runnable so it can be run later; count is
 * a mutable Ref.BooleanRef, so a change made inside updateRoutes is visible to whoever created it.
 */
package mobility.lima.com.ui.home

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class DescriptionAdapterRunnable(val count: Ref.BooleanRef, val descriptionAdapter: DescriptionAdapter, val i : Int, val data:SuggestedRoutesModel, val list:ArrayList<*>) : Runnable {
    override fun run() {
        updateRoutes(count, descriptionAdapter, i, data, list)
    }

}
