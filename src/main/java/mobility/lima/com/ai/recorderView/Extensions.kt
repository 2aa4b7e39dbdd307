package mobility.lima.com.ai.recorderView

import android.content.res.Resources

fun Int.dp(): Float = this * Resources.getSystem().displayMetrics.density

// Moves this value towards compareWith by a 1/scaleFactor share of their difference,
// but only when their ratio exceeds allowedDiff.
fun Float.softTransition(compareWith: Float, allowedDiff: Float, scaleFactor: Float): Float {
    // Returns early to avoid dividing by zero.
    if (scaleFactor == 0f) {
        return this
    }
    var newValue = this
    if (compareWith > newValue) {
        if (compareWith / newValue > allowedDiff) {
            // The coerce pair gives the absolute difference. For example, 10 towards 20 with
            // allowedDiff 1.5 and scaleFactor 4 gives 12.5.
            newValue += (newValue.coerceAtLeast(compareWith) - newValue.coerceAtMost(compareWith)) / scaleFactor
        }
    } else if (newValue > compareWith && newValue / compareWith > allowedDiff) {
        newValue -= (newValue.coerceAtLeast(compareWith) - newValue.coerceAtMost(compareWith)) / scaleFactor
    }
    return newValue
}
