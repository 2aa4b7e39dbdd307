/*
 * Orders items ascending by busCount; every item must be a GoogleTransitData, or the cast throws.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlin.comparisons.compareValues
import mobility.lima.com.ui.home.suggestedRoute.model.GoogleTransitData

class SortByBusCountComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as GoogleTransitData).busCount, (o2 as GoogleTransitData).busCount)
    }
}
