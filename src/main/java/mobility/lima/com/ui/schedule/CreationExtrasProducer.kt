/*
 * Resolves the CreationExtras for a view model lookup by trying sources in order: the optional
 * producer first, then the lazily resolved store owner's default extras, and finally empty extras.
 */
package mobility.lima.com.ui.schedule

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplies [CreationExtras] for `by viewModels()`: the producer's extras if any,
 * else the owner's defaults, else empty extras
 */

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // The lazy owner is resolved only when there is no producer or the producer returned null.
        val storeOwner: ViewModelStoreOwner = ownerDelegate.value
        // An owner without a default factory falls through to CreationExtras.Empty.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
