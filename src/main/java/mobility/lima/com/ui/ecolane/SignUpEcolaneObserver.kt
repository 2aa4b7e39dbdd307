/*
 * Adapts a plain function to a LiveData Observer and passes each new value straight to that
 * function.
 */
package mobility.lima.com.ui.ecolane

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SignUpEcolaneObserver : Observer<Any?>, FunctionAdapter {
    private val function: (Any?) -> Unit

    constructor(function: (Any?) -> Unit) {
        this.function = function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash code depend only on the wrapped function, so two wrappers around the same
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
