package mobility.lima.com.ui.alert

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.EventAlertDesignBinding

/**
 * Creates view holder.
 * bindingDesign contain custom design template for
 * each row of alert view.
 */
class AlertViewHolder(val bindingDesign: EventAlertDesignBinding) : RecyclerView.ViewHolder(bindingDesign.root)
