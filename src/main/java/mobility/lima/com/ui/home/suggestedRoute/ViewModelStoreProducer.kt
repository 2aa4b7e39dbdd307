/*
 * Function object returning the ViewModelStore of a lazily held owner, which is resolved on the
 * first call.
 */
package mobility.lima.com.ui.home.suggestedRoute

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
