/*
 * Tracks each gesture in three steps: down stores where the finger sits relative to the view, move
 * drags the view once the finger passes the touch slop, and up clicks only if no drag happened.
 */
package mobility.lima.com.smartAI.view.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.airbnb.lottie.LottieAnimationView

/**
 * A Lottie animation the user can drag around its parent; a tap still counts as a click.
 */
class MovableLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs) {

    private var downX = 0f
    private var downY = 0f
    private var moved = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX - x
                downY = event.rawY - y
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Distance from the down point: with x 100 and a down at rawX 150, downX is 50; a
                // move to rawX 160 gives dx 10, which drags only if it is beyond the slop.
                val dx = event.rawX - downX - x
                val dy = event.rawY - downY - y
                if (moved || dx * dx + dy * dy > touchSlop * touchSlop) {
                    x = event.rawX - downX
                    y = event.rawY - downY
                    moved = true
                }
            }
            MotionEvent.ACTION_UP -> if (!moved) performClick()
        }
        // Claiming every event keeps the move and up events coming to this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
