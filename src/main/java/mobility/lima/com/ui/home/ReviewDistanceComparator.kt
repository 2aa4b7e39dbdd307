/*
 * Sorts ReviewData in ascending order of the view model's selectorDistance, and compareValues
 * sorts any null distance first.
 */
package mobility.lima.com.ui.home

import java.util.Comparator
import mobility.lima.com.ui.places.ReviewData

class ReviewDistanceComparator(private val model: FragmentSearchViewModel) :
    Comparator<ReviewData> {
    override fun compare(first: ReviewData, second: ReviewData): Int {
        return compareValues(model.selectorDistance(first), model.selectorDistance(second))
    }
}
