/*
 * A function that returns the fragment it was built with.
 */
package mobility.lima.com.ui.ecolane

import androidx.fragment.app.Fragment

internal class SignUpEcolaneViewModelsFragment(private val fragment: Fragment) :
    () -> Fragment {
        override fun invoke() = fragment
    }
