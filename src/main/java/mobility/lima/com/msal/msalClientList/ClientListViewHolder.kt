/*
 * Wraps one list row's generated view binding and passes its root view to RecyclerView.ViewHolder.
 */
package mobility.lima.com.msal.msalClientList

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.ClientListDesignBinding

class ClientListViewHolder(val bindingDesign: ClientListDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
