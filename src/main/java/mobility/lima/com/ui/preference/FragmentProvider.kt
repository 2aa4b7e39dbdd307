package mobility.lima.com.ui.preference

import androidx.fragment.app.Fragment

/**
 * Producer that always returns the fragment it was built with.
 */
class FragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
