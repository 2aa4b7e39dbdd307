/*
 * Function object that always returns the fragment it was built with.
 */
package mobility.lima.com.ui.home.suggestedRoute

import androidx.fragment.app.Fragment

class ViewModelsFragmentOwner(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
