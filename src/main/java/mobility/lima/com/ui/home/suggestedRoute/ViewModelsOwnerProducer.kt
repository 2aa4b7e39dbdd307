/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a null or non-owner result makes
 * the cast throw.
 */
package mobility.lima.com.ui.home.suggestedRoute

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
