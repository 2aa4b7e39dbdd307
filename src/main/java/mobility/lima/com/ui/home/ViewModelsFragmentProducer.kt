/*
 * A producer lambda that always returns the fragment it was built with.
 */
package mobility.lima.com.ui.home

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
