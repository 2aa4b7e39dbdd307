/*
 * Lets a Kotlin function act as a LiveData Observer by forwarding each value to it. Equals and
 * hashCode use the wrapped function, so adapters built around one function match each other in
 * observer collections.
 */
package mobility.lima.com.Seat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TarcTicketPaymentTokenObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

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
