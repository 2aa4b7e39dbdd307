/*
 * Holds one thread row's binding so the adapter can reach its views.
 */
package mobility.lima.com.ui.support

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.SupportThreadListBinding

class SupportViewHolder(val bindingDesign: SupportThreadListBinding): RecyclerView.ViewHolder(bindingDesign.root)
