/*
 * Holds the admin chat row binding so onBindViewHolder can reach its message view.
 */
package mobility.lima.com.ui.support

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.ChatLayoutSupportAdminBinding

class ChatSupportLayoutAdminViewHolder(val bindingDesign2: ChatLayoutSupportAdminBinding) : RecyclerView.ViewHolder(bindingDesign2.root)
