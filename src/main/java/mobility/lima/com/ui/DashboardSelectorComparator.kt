package mobility.lima.com.ui

// Orders entries by the value returned from selector()
class DashboardSelectorComparator : Comparator<zigClientDataClass> {
    /**
     * compareValues puts a null selector result before any non-null one.
     */
    override fun compare(a: zigClientDataClass, b: zigClientDataClass) = compareValues(selector(a), selector(b))
}
