/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a result of any other type throws
 * ClassCastException.
 */
package mobility.lima.com.ui.preference

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
