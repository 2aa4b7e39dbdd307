/*
 * Returns the view-model store of the lazily resolved owner; the owner is resolved the first time
 * its value is read.
 */
package mobility.lima.com.ui.home.suggestedRoute

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
