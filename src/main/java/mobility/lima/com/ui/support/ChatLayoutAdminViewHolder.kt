/*
 * Holds an inflated ChatLayoutAdminBinding so a RecyclerView can recycle its root view while the
 * adapter reaches its child views.
 */
package mobility.lima.com.ui.support

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.ChatLayoutAdminBinding

class ChatLayoutAdminViewHolder(val bindingDesign2: ChatLayoutAdminBinding) :
    RecyclerView.ViewHolder(bindingDesign2.root) {
}
