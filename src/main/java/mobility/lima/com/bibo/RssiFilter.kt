package mobility.lima.com.bibo

/**
 * Moving window of the last windowSize RSSI readings, averaged after dropping the extremes.
 */
class RssiFilter(private val windowSize: Int) {

    private val rssiWindow: MutableList<Int> = mutableListOf()

    fun addRssi(rssi: Int) {
        // Ignore non-negative RSSI values
        if (rssi >= 0) return

        rssiWindow.add(rssi)
        // Remove the oldest RSSI value if the window size is exceeded
        while (rssiWindow.size > windowSize) {
            // Drops from the front, keeping the newest readings.
            rssiWindow.removeAt(0)
        }
    }

    fun getFilteredRssi(): Int {
        // If the window size is smaller than specified, return a fallback value (-300)
        if (rssiWindow.size < windowSize) return -300

        // Sort and trim the extreme values (min and max)
        val sortedWindow = rssiWindow.sorted()
        // Drops one lowest and one highest. For example, [-80,-75,-70,-65,-60] leaves
        // [-75,-70,-65], average -70. Integer division truncates toward zero.
        val filteredWindow = sortedWindow.subList(1, sortedWindow.size - 1)

        // Calculate the average of the remaining values
        return filteredWindow.sum() / filteredWindow.size
    }
}
