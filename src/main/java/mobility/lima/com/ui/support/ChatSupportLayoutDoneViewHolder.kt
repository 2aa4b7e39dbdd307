/*
 * Holds the preview binding used for summary rows of view types 300 and 400.
 */
package mobility.lima.com.ui.support

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.ChatLayoutSupportUserPreviewBinding

class ChatSupportLayoutDoneViewHolder(val bindingDesign3: ChatLayoutSupportUserPreviewBinding) : RecyclerView.ViewHolder(bindingDesign3.root)
