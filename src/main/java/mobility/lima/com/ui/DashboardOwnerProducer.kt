/*
 * Wraps an owner-producing function, passing each call straight to it without caching the result.
 */
package mobility.lima.com.ui

import androidx.lifecycle.ViewModelStoreOwner

class DashboardOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
