/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hashCode follow the wrapped
 * function, so two wrappers around the same lambda count as the same observer, for example when
 * removing it from a LiveData.
 */
package mobility.lima.com.ui.schedule

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ScheduleFragmentObserverAdapter(
	private val function:Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

	override fun equals(other:Any?):Boolean = when {
		other !is Observer<*> -> false
		other !is FunctionAdapter -> false
		else -> this.getFunctionDelegate() == other.getFunctionDelegate()
	}

	override fun getFunctionDelegate():Function<*> = function

	override fun hashCode():Int = getFunctionDelegate().hashCode()

	override fun onChanged(value:Any?) {
		function.invoke(value)
	}

}
