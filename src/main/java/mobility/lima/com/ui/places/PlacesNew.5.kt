package mobility.lima.com.ui.places

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import mobility.lima.com.R
import mobility.lima.com.databinding.PlacesNewUiBinding

// PlacesNew fragment; includes the routines that reset the report bottom sheet and
// recolor its safety, crowd, cleanliness and line controls.
class PlacesNew() : Fragment() {

	/**
	 * Every `!!` below throws if this is null, so these routines should only run while the binding
	 * is set.
	 */
	internal var binding: PlacesNewUiBinding ? = null

	/**
	 * Resets the sheet to its first page with safety checked, every control in the default tint
	 * and every label in semibold. Any exception, including a null binding or a detached fragment,
	 * is swallowed, so a failure midway leaves the sheet partly reset.
	 */
	private fun clearReport() {
		try {
			binding!!.bottomSheetReport.r1Safety.isChecked = true
			binding!!.bottomSheetReport.layoutReport1.visibility = View.VISIBLE
			binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
			binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
			binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE
			binding!!.bottomSheetReport.safety1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.safety2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.safety3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.safety4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.crowd1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.crowd2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.crowd3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.crowd4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.clean1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.clean2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.clean3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.clean4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.line1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.line2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.line3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.line4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))

			val semibold: Typeface ? = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
			binding!!.bottomSheetReport.safety1Label.typeface = semibold
			binding!!.bottomSheetReport.safety2Label.typeface = semibold
			binding!!.bottomSheetReport.safety3Label.typeface = semibold
			binding!!.bottomSheetReport.safety4Label.typeface = semibold
			binding!!.bottomSheetReport.crowd1Label.typeface = semibold
			binding!!.bottomSheetReport.crowd2Label.typeface = semibold
			binding!!.bottomSheetReport.crowd3Label.typeface = semibold
			binding!!.bottomSheetReport.crowd4Label.typeface = semibold
			binding!!.bottomSheetReport.clean1Label.typeface = semibold
			binding!!.bottomSheetReport.clean2Label.typeface = semibold
			binding!!.bottomSheetReport.clean3Label.typeface = semibold
			binding!!.bottomSheetReport.clean4Label.typeface = semibold
			binding!!.bottomSheetReport.line1Label.typeface = semibold
			binding!!.bottomSheetReport.line2Label.typeface = semibold
			binding!!.bottomSheetReport.line3Label.typeface = semibold
			binding!!.bottomSheetReport.line4Label.typeface = semibold
		} catch (e: Exception) { }
	}

	/**
	 * Highlights one safety control. All four are first reset to the default tint, then fab gets
	 * brand_primary. fab should be one of safety1 to safety4 so that exactly one in the row ends
	 * up highlighted.
	 */
	private fun changeColorSafety(fab: FloatingActionButton, safety1Label: MaterialTextView) {
		// These tint calls sit outside the try, so a null binding throws out of the method instead
		// of being swallowed.
		binding!!.bottomSheetReport.safety1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.safety2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.safety3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.safety4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		// Only font loading and the label updates are guarded. If they fail, the highlight below
		// is still applied.
		try {
			val semibold: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
			binding!!.bottomSheetReport.safety1Label.typeface = semibold
			binding!!.bottomSheetReport.safety2Label.typeface = semibold
			binding!!.bottomSheetReport.safety3Label.typeface = semibold
			binding!!.bottomSheetReport.safety4Label.typeface = semibold
			safety1Label.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
		} catch (e: Exception) { }

		// This runs after the reset so the reset cannot overwrite it. requireContext() here throws
		// if the fragment is detached.
		fab.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.brand_primary))
	}

	/**
	 * Same steps as changeColorSafety for the crowd row: reset crowd1 to crowd4, then tint fab,
	 * which should be one of them.
	 */
	private fun changeColorCrowd(fab: FloatingActionButton, crowdLabel: MaterialTextView) {
		binding!!.bottomSheetReport.crowd1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.crowd2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.crowd3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.crowd4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		try {
			val semibold: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
			binding!!.bottomSheetReport.crowd1Label.typeface = semibold
			binding!!.bottomSheetReport.crowd2Label.typeface = semibold
			binding!!.bottomSheetReport.crowd3Label.typeface = semibold
			binding!!.bottomSheetReport.crowd4Label.typeface = semibold
			crowdLabel.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
		} catch (e: Exception) { }

		fab.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.brand_primary))
	}

	/**
	 * Same steps as changeColorSafety for the clean row: reset clean1 to clean4, then tint fab,
	 * which should be one of them.
	 */
	private fun changeColorClean(fab: FloatingActionButton, cleanLabel: MaterialTextView) {
		binding!!.bottomSheetReport.clean1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.clean2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.clean3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.clean4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		try {
			val semibold: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
			binding!!.bottomSheetReport.clean1Label.typeface = semibold
			binding!!.bottomSheetReport.clean2Label.typeface = semibold
			binding!!.bottomSheetReport.clean3Label.typeface = semibold
			binding!!.bottomSheetReport.clean4Label.typeface = semibold
			cleanLabel.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
		} catch (e: Exception) { }

		fab.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.brand_primary))
	}

	/**
	 * Same steps as changeColorSafety for the line row: reset line1 to line4, then tint fab, which
	 * should be one of them.
	 */
	private fun changeColorLine(fab: FloatingActionButton, lineLabel: MaterialTextView) {
		binding!!.bottomSheetReport.line1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.line2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.line3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.line4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		try {
			val semibold: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
			binding!!.bottomSheetReport.line1Label.typeface = semibold
			binding!!.bottomSheetReport.line2Label.typeface = semibold
			binding!!.bottomSheetReport.line3Label.typeface = semibold
			binding!!.bottomSheetReport.line4Label.typeface = semibold
			lineLabel.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
		} catch (e: Exception) { }

		fab.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.brand_primary))
	}

}
