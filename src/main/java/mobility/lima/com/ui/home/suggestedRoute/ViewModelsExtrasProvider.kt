/*
 * Picks the creation extras for a view-model lookup. An explicit producer takes priority;
 * otherwise the owner's default extras are used.
 */
package mobility.lima.com.ui.home.suggestedRoute

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when extrasProducer is null; an owner without a default
        // factory yields CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
    }
}
