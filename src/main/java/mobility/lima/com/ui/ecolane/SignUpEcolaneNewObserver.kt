/*
 * Wraps a lambda as a LiveData Observer that forwards each changed value to it. Because it also
 * implements FunctionAdapter, equals and hashCode go by the wrapped lambda, so two wrappers around
 * the same lambda compare equal and hash alike.
 */
package mobility.lima.com.ui.ecolane

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class SignUpEcolaneNewObserver (
    private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can match, and only by its
        // delegate.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
