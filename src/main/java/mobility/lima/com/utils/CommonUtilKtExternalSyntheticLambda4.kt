/*
 * Animator update listener that passes each frame, together with its stored views and coordinates,
 * to swapAnimationUpdate; it holds nothing beyond those constructor values.
 */
package mobility.lima.com.utils

import android.animation.ValueAnimator
import android.widget.LinearLayout

class CommonUtilKtExternalSyntheticLambda4(val fromAddUI: LinearLayout, val fromX: Float, val toX: Float, val fromY: Float, val toY: Float, val toAddUI: LinearLayout, val toStartX: Float, val toStartY: Float) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        swapAnimationUpdate(fromAddUI, fromX, toX, fromY, toY, toAddUI, toStartX, toStartY, valueAnimator)
    }
}
