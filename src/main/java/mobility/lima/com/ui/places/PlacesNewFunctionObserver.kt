/*
 * Adapts a (Any?) -> Unit function into a LiveData Observer that passes each changed value
 * straight to that function. Through FunctionAdapter, equality and hashing follow the wrapped
 * function, so two wrappers around the same function compare equal and hash alike.
 */
package mobility.lima.com.ui.places

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class PlacesNewFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {

        function(value)

    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter counts as equal when its delegate matches,
     * whatever its class.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
