/*
 * Wraps a lambda that takes a nullable value as a LiveData Observer. Equality and hash code follow
 * the wrapped function, so two adapters around the same function instance compare equal.
 */
package mobility.lima.com.Seat

import androidx.lifecycle.Observer

internal class ObserverSamAdapter<T>(private val function: (T?) -> Unit) :
    Observer<T> {
    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean {
        if (other is ObserverSamAdapter<*>) {
            return function == other.function
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
