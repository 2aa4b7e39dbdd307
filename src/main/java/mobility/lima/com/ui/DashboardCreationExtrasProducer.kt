/*
 * Supplies view-model CreationExtras: explicit producer first, then the owner's defaults, then
 * empty extras.
 */
package mobility.lima.com.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DashboardCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                                      private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {

    /**
     * The owner is resolved only when no producer is given or it returns null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

}
