package mobility.lima.com.ui.schedule

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Returns the [ViewModelStore] of the lazily resolved owner for `by viewModels()`
 */

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
   () -> ViewModelStore {
    /**
     * The first read of the lazy value resolves the owner; later calls reuse it.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
