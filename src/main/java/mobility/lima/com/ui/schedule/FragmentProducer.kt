package mobility.lima.com.ui.schedule

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner for the `by viewModels()` delegate
 */
class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    /**
     * Always returns the fragment passed in, so that fragment owns the view model.
     */
    override fun invoke(): Fragment = thisViewModels
}
