/*
 * Supplies the ViewModelStore of the lazily resolved owner.
 */
package mobility.lima.com.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value forces the lazy owner on the first call; later calls reuse it.
        return ownerDelegate.value.viewModelStore
    }
}
