/*
 * Returns the same fragment it was built with on every call.
 */
package mobility.lima.com.ui

import androidx.fragment.app.Fragment

class DashboardFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment

}
