/*
 * Holds the user chat row binding so onBindViewHolder can reach its message view.
 */
package mobility.lima.com.ui.support

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.ChatLayoutSupportUserBinding

class ChatSupportLayoutUserViewHolder(val bindingDesignUser: ChatLayoutSupportUserBinding) : RecyclerView.ViewHolder(bindingDesignUser.root)
