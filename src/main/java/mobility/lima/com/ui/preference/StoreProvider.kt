/*
 * Returns the ViewModelStore of the lazily created owner, creating that owner on the first call.
 */
package mobility.lima.com.ui.preference

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
