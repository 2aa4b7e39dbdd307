package mobility.lima.com.ui.ecolane.details

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies the fragment itself as the view-model owner.
class EcolaneTripsDetailsFragmentProducer(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    /**
     * Returns the same fragment on every call; nothing is created here.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
