/*
 * Orders route models by walkTotalDistanceVal in ascending order, so routes with the least walking
 * sort first.
 */
package mobility.lima.com.ui.home

import kotlin.comparisons.compareValues

class WalkDistanceComparator : Comparator<SuggestedRoutesModel> {
    override fun compare(o1: SuggestedRoutesModel, o2: SuggestedRoutesModel): Int {
        return compareValues(o1.walkTotalDistanceVal, o2.walkTotalDistanceVal)
    }
}
