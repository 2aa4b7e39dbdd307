/*
 * Callback reporting a tapped autocomplete entry, a status string and the tapped view.
 */
package mobility.lima.com.ui.home

import android.view.View
import mobility.lima.com.data.AutoCompleteData

interface OnClickListener {
    fun onClickEvent(data: AutoCompleteData, status: String, view: View)
}
