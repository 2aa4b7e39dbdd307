/*
 * Orders route models by transitTotalCount in ascending order, so routes with fewer transit legs
 * sort first.
 */
package mobility.lima.com.ui.home

import kotlin.comparisons.compareValues

class TransfersComparator : Comparator<SuggestedRoutesModel> {
    override fun compare(o1: SuggestedRoutesModel, o2: SuggestedRoutesModel): Int {
        return compareValues(o1.transitTotalCount, o2.transitTotalCount)
    }
}
