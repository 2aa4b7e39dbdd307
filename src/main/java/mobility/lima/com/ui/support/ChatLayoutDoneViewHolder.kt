/*
 * Holds a ChatLayoutDoneBinding whose root view the RecyclerView recycles, with child views
 * reachable through bindingDesign3.
 */
package mobility.lima.com.ui.support

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.ChatLayoutDoneBinding

class ChatLayoutDoneViewHolder(val bindingDesign3: ChatLayoutDoneBinding) :
    RecyclerView.ViewHolder(bindingDesign3.root) {
}
