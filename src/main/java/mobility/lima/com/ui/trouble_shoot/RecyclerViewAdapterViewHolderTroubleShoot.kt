/*
 * Holds one inflated troubleshoot row binding so the adapter can reach the row's views directly.
 */
package mobility.lima.com.ui.trouble_shoot

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.TroubleshootDesignBinding

class RecyclerViewAdapterViewHolderTroubleShoot(
    val bindingDesign: TroubleshootDesignBinding
) :
    RecyclerView.ViewHolder(bindingDesign.root)
