/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on the first
 * call.
 */
package mobility.lima.com.ui.ecolane

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SignUpEcolaneViewModelsStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
