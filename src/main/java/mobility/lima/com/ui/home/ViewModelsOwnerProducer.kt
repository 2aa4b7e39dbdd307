/*
 * Turns an untyped owner producer into one that returns a ViewModelStoreOwner.
 */
package mobility.lima.com.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The unchecked cast throws ClassCastException if the result is not a ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
