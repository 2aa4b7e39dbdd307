package mobility.lima.com.ui.schedule.newdesign

import java.util.Comparator

class SizeDescendingComparator<T> : Comparator<Map.Entry<*, *>> {
    override fun compare(first: Map.Entry<*, *>, second: Map.Entry<*, *>): Int {
        // Arguments are swapped, so sizes 3 versus 5 give a positive result and 5 comes first.
        return compareValues(
            (second.value as List<*>).size,
            (first.value as List<*>).size
        )
    }
}
