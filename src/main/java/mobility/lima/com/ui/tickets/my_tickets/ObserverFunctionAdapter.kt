/*
 * Wraps a one-argument function as a LiveData Observer that passes each value straight to it.
 * Equality and hash code come from the wrapped function, so two adapters around one function count
 * as equal observers.
 */
package mobility.lima.com.ui.tickets.my_tickets

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) :
        Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else
            false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
