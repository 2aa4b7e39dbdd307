/*
 * Animator listener that makes the given ImageView invisible when an animation ends. The view
 * keeps its layout space rather than being removed.
 */
package mobility.lima.com.smartAI.view.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

class ImageHideOnAnimationEnd(private val imageView: ImageView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        imageView.visibility = View.INVISIBLE
    }
}
