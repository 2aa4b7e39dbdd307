package mobility.lima.com.ui.schedule

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStoreOwner] given by the wrapped producer for `by viewModels()`
 */

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
   () -> ViewModelStoreOwner {
    /**
     * Calls the wrapped producer every time; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
