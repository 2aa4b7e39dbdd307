/*
 * Resolves the CreationExtras for a lazily created view model, as a zero-argument function that a
 * view-model delegate can call on demand. The caller's producer is asked first. The owner's Lazy
 * is forced only when there is no producer or it returns null.
 */
package mobility.lima.com.ui.ecolane.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Uses the given extras if any, otherwise the owner's defaults, otherwise empty extras.
class EcolaneTripsDetailsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val creationExtras = extrasProducer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        val viewModelStoreOwner: ViewModelStoreOwner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        return if (hasDefaultViewModelProviderFactory != null) {
            // Used only when the owner can supply default extras; an owner that is just a
            // ViewModelStoreOwner leads to Empty.
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
