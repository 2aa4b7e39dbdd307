/*
 * Empties both nearby lists and pushes each emptied list to its live value.
 */
package mobility.lima.com.ui.home

fun FragmentSearchViewModel.clearNearByLists() {
    mBike.clear()
    lineNearByLiveBike.value = mBike
    commonList.clear()
    lineNearByLive.value = commonList
}
