/*
 * Callback reporting a tapped calendar search entry, a status string and the tapped view.
 */
package mobility.lima.com.ui.home

import android.view.View
import mobility.lima.com.data.SearchCalendar

interface OnClickListenerCalendar {
     fun onClickEventCalendar (data: SearchCalendar, status:String, view: View)
}
