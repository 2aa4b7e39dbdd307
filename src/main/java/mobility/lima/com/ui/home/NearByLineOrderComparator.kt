/*
 * Orders Line items by the view model's selectorOrder value; compareValues places null before any
 * non-null value.
 */
package mobility.lima.com.ui.home

import kotlin.comparisons.compareValues

class NearByLineOrderComparator<T>(
    private val viewModel: FragmentSearchViewModel
) : Comparator<Line> {
    override fun compare(first: Line, second: Line): Int {
        return compareValues(
            viewModel.selectorOrder(first),
            viewModel.selectorOrder(second)
        )
    }
}
