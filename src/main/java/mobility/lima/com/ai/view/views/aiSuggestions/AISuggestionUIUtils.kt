/*
 * Provides stateless helpers over a caller-supplied Lottie view or plain view; they keep nothing
 * between calls, so callers chain them, as BottomSheetUIManager loads an asset, rewinds it, then
 * shows it.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

object AISuggestionUIUtils {
    fun applyColorFilter(micView: LottieAnimationView, color: Int, context: Context) {
        // color is a colour resource id resolved here; a raw ARGB int would not resolve as a
        // resource.
        val filter = SimpleColorFilter(ContextCompat.getColor(context, color))
        micView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            LottieValueCallback(filter)
        )
    }

    fun updateAnimation(lottieView: LottieAnimationView, animationName: String) {
        lottieView.setAnimation(animationName)
    }

    fun playAnimation(lottieView: LottieAnimationView) {
        lottieView.playAnimation()
    }

    fun resetAnimation(lottieView: LottieAnimationView) {
        lottieView.cancelAnimation()
        // Cancelling leaves the current frame showing; setting progress to 0 returns the view to
        // the first frame.
        lottieView.progress = 0f
    }

    fun setVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    fun pauseAnimation(lottieView: LottieAnimationView) {
        lottieView.pauseAnimation()
    }
}
