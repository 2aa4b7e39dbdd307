/*
 * Holds a row's inflated binding so the adapter can fill it in.
 */
package mobility.lima.com.ui

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.ChooseAreaDesignBinding

class CityChooseViewHolder(
        val bindingDesign: ChooseAreaDesignBinding
) : RecyclerView.ViewHolder(bindingDesign.root)
