/*
 * Drives the visibility, text and mic animations of one ItemChooseCardBinding for the suggestion
 * bottom sheet. The binding is lateinit and is set only through setBinding. setBinding must
 * therefore be called before any other method except showToastMessage, or an
 * UninitializedPropertyAccessException is thrown. The mic view moves between a loader animation, a
 * brand-tinted processing animation, and the idle record animation. The idle animation is rewound
 * to its first frame and shown with the tap hint.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.graphics.ColorFilter
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import javax.inject.Inject
import mobility.lima.com.R
import mobility.lima.com.databinding.ItemChooseCardBinding

class BottomSheetUIManager @Inject constructor(
    private val context: Context
) {
    /**
     * Holds the views currently being driven; replacing the binding through setBinding sends every
     * later call to the new views.
     */
    private lateinit var binding: ItemChooseCardBinding

    // Method to update the UI state based on the ViewState
    fun updateUIForViewState(state: SuggestionViewState) {
        // Loading hides the mic and tap hint in favour of the progress bar. Loaded and Empty set
        // identical visibilities: loader, mic and hint gone, and the info text shown.
        when (state) {
            SuggestionViewState.Loading -> {
                binding.loaderLinearProgress.setVisibility(View.VISIBLE)
                binding.micBottom.setVisibility(View.GONE)
                binding.tvTapMic.setVisibility(View.GONE)
                binding.infoData.setVisibility(View.GONE)
            }

            SuggestionViewState.Loaded -> {
                binding.loaderLinearProgress.setVisibility(View.GONE)
                binding.micBottom.setVisibility(View.GONE)
                binding.tvTapMic.setVisibility(View.GONE)
                binding.infoData.setVisibility(View.VISIBLE)
            }

            SuggestionViewState.Empty -> {
                binding.loaderLinearProgress.setVisibility(View.GONE)
                binding.micBottom.setVisibility(View.GONE)
                binding.tvTapMic.setVisibility(View.GONE)
                binding.infoData.setVisibility(View.VISIBLE)
            }
        }
    }

    // Method to set the visibility of the loader
    fun setLoaderVisibility(isVisible: Boolean) {
        binding.loaderLinearProgress.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    // Method to show a toast message
    fun showToastMessage(message: String) {
        // Uses the injected context, so it works without a binding.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    // Start mic animation and update UI
    fun startMicAnimation() {
        binding.tvTapMic.setVisibility(View.GONE)
        binding.micBottom.setVisibility(View.VISIBLE)
        // Loading a new asset replaces whatever the mic view held, such as the idle record
        // animation.
        binding.micBottom.setAnimation("loader_assistant.json")
        binding.micBottom.playAnimation()
    }

    // Reset mic animation and update UI
    fun resetMicAnimation() {
        with(binding) {
            // Order matters here: the idle asset is loaded first, then cancel and progress 0
            // rewind it, so it shows its first frame rather than a mid-play one.
            AISuggestionUIUtils.updateAnimation(micBottom, "mic_record_new.json")
            AISuggestionUIUtils.resetAnimation(micBottom)
            AISuggestionUIUtils.setVisibility(micBottom, View.VISIBLE)
            AISuggestionUIUtils.setVisibility(tvTapMic, View.VISIBLE)
        }
    }

    // Configure Lottie Animation for the mic
    fun configureLottieAnimation() {
        val micBottom = binding.micBottom
        micBottom.setAnimation("processing_smart.json")
        val lottieFilter =
            SimpleColorFilter(ContextCompat.getColor(micBottom.context, R.color.brand_primary))
        micBottom.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            LottieValueCallback<ColorFilter>(lottieFilter)
        )
        micBottom.playAnimation()
        micBottom.setVisibility(View.VISIBLE)
        binding.tvTapMic.setVisibility(View.GONE)
    }

    // Show the payment view
    fun showPaymentView() {
        binding.infoData.text = context.getString(R.string.ai_try_saying_choose_payment)
        binding.bottomSheetHowToUse.text = context.getString(R.string.ai_payments)
        // Only the list is shown here; the loader and info text keep whatever visibility they
        // already had.
        binding.recyclerViewCommon.setVisibility(View.VISIBLE)
        binding.micBottom.setVisibility(View.GONE)
        binding.tvTapMic.setVisibility(View.GONE)
    }


    fun showGlobalLoader() {
        binding.assistantActivityLoaderLayout.setVisibility(View.VISIBLE)
    }

    fun hideGlobalLoader() {
        binding.assistantActivityLoaderLayout.setVisibility(View.GONE)
    }

    fun setBinding(binding: ItemChooseCardBinding) {
        this.binding = binding
    }
}
