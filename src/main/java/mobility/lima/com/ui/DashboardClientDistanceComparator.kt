package mobility.lima.com.ui

// Orders venue clients by their nearby distance, the value returned from selector()
class DashboardClientDistanceComparator : Comparator<zigClientDataClass> {
    /**
     * compareValues puts a null selector result before any non-null one.
     */
    override fun compare(a: zigClientDataClass, b: zigClientDataClass) = compareValues(selector(a), selector(b))
}
