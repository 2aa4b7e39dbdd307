/*
 * Forwards each call to the wrapped producer and returns the owner it yields, caching nothing
 * itself.
 */
package mobility.lima.com.ui.ecolane.details

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class EcolaneTripsDetailsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
