/*
 * Wraps a fragment in a no-argument function that always returns that same instance.
 */
package mobility.lima.com.ui.preference

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
