/*
 * A two-argument function object over a description layout binding and a text item; calling it
 * leaves both unchanged.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.databinding.TripplannerSuggestedDescriptionDesignBinding

private object SuggestedDescriptionBinder :
    (
        TripplannerSuggestedDescriptionDesignBinding,
        String
    ) -> Unit {
    override fun invoke(
        design: TripplannerSuggestedDescriptionDesignBinding,
        item: String
    ) {
        // Intentionally empty.
    }
}
