/*
 * Wraps a Kotlin function as a LiveData Observer, passing each value straight to it. Equality and
 * hash come from the wrapped function, so two adapters around one function compare equal in
 * observer collections.
 */
package mobility.lima.com.Seat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FragmentWalletObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
