/*
 * Wraps a Kotlin function as an androidx Observer that forwards each onChanged value to it.
 * Equality and hashing use the wrapped function, so two adapters around the same function are
 * treated as one observer.
 */
package mobility.lima.com.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: kotlin.Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return this.function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
