/*
 * Shared tab resources for the trips pager: tabList gives the string resource for each tab title,
 * in page order.
 */
package mobility.lima.com.ui.ecolane

import androidx.fragment.app.Fragment
import mobility.lima.com.R
import mobility.lima.com.ui.ecolane.cancel.EcolaneMyTripsCancel
import mobility.lima.com.ui.ecolane.past.EcolaneMyTripsPast
import mobility.lima.com.ui.ecolane.upcoming.EcolaneMyTripsUpcoming

interface ResourceStore {
    companion object {
        val tabList: List<Int> = listOf(R.string.tab1, R.string.tab2,R.string.tab3)
        /**
         * This is a getter, so every read builds three new fragment instances.
         */
        val pagerFragments: List<Fragment> get() = listOf(EcolaneMyTripsUpcoming.create(), EcolaneMyTripsPast.create(),EcolaneMyTripsCancel.create())
    }
}
