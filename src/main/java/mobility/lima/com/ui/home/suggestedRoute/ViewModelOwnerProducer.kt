/*
 * Function object returning, on each call, the ViewModelStoreOwner that the wrapped lambda
 * supplies.
 */
package mobility.lima.com.ui.home.suggestedRoute

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
