/*
 * When the animation ends, places both linear layouts at their stored final coordinates, so they
 * finish there whatever position the last update frame left.
 */
package mobility.lima.com.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.LinearLayout

class PinSwapViewsOnAnimationEnd(private val fromAddUI: LinearLayout, private val fromX: Float, private val fromY: Float, private val toAddUI: LinearLayout, private val toX: Float, private val toY: Float
) : AnimatorListenerAdapter() {
    public override fun onAnimationEnd(animation: Animator) {
        fromAddUI.x = fromX
        fromAddUI.y = fromY
        toAddUI.x = toX
        toAddUI.y = toY
    }
}
