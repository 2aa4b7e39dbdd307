/*
 * Wraps a what's-new pager binding as a RecyclerView view holder, keeping the binding public.
 */
package mobility.lima.com.smartAI.view.adapters

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.FragmentWhatsNewViewPagerBinding

class PagerView(val bindingDesign: FragmentWhatsNewViewPagerBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
