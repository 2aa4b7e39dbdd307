/*
 * Picks the view-model factory: the owner's default factory when it offers one, otherwise the
 * fragment's own default factory.
 */
package mobility.lima.com.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DashboardViewModelFactoryProducer(private val fragment: Fragment,
                                        private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {

    /**
     * Reading ownerLazy.value here resolves the lazy owner on the first call.
     */
    override fun invoke(): ViewModelProvider.Factory = (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory

}
