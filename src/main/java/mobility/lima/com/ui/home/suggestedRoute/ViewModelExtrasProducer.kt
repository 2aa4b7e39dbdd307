package mobility.lima.com.ui.home.suggestedRoute

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Reads the lazy owner only when no extras producer was supplied.
     */
    override fun invoke(): CreationExtras {
        // Given an explicit value from the further nested level
        extrasProducer?.invoke()?.let { return it }
        // Or dispatch to potential HasDefaultViewModelProviderFactory from the owner
        val owner = ownerDelegate.value
        // Owners without HasDefaultViewModelProviderFactory fall back to Empty, so the result is
        // never null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
