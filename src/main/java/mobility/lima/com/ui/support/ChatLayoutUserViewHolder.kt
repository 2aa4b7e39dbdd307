/*
 * Holds a ChatLayoutUserBinding whose root view the RecyclerView recycles, with child views
 * reachable through bindingDesign1.
 */
package mobility.lima.com.ui.support

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.ChatLayoutUserBinding

class ChatLayoutUserViewHolder(val bindingDesign1: ChatLayoutUserBinding) :
    RecyclerView.ViewHolder(bindingDesign1.root) {
}
