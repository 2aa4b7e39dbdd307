/*
 * Calls the producer and casts the result; a non-ViewModelStoreOwner throws ClassCastException.
 */
package mobility.lima.com.ui.ecolane

import androidx.lifecycle.ViewModelStoreOwner

internal class SignUpEcolaneViewModelsOwner(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
