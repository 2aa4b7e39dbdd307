/*
 * Handles quantity changes in the list that handleClientResponse binds first, before any category
 * tap. A positive qrtNew shows the adapter's item text, makes the cart visible and stores format
 * as the paid total; otherwise the cart is hidden. Each call shakes the cart icon and sets the
 * cart button's click to addUser again. addUser recomputes and saves the total from venueArrayList
 * before opening the invoice.
 */
package mobility.lima.com.ZigSmartVenue

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.R
import mobility.lima.com.utils.SharedPreference

// Item-click listener for the venue product list: updates the cart summary and the cart button.
class ZigVenueSelectedProductItemClick(
    private val owner: ZigVenueSelected,
    private val prefs: SharedPreference,
    private val recyclerView: RecyclerView,
    private val clientName: String?,
    private val clientId: Int?,
) : SelectedVenueAdapter.OnItemClickListener {

    override fun onItemClick(item: String, format: String, qrtNew: Int) {
        try {
            if (qrtNew > 0) {
                owner.binding!!.tvItemsPrice.text = item
                owner.binding!!.viewCartMine.visibility = View.VISIBLE
                prefs.save("saveTicketFareAmount", format.toString())
                totalPaidItemAmount = format.toDouble()
            } else {
                owner.binding!!.tvItemsPrice.text = "Your cart is Empty!"
                owner.binding!!.viewCartMine.visibility = View.GONE
            }
            val animation = AnimationUtils.loadAnimation(recyclerView.context, R.anim.shake)
            owner.binding!!.ivShoppingCart.startAnimation(animation)
            owner.binding!!.viewCartMine.setOnClickListener {
                val context: Context = owner.requireContext()
                owner.addUser(context, clientName!!, clientId!!)
            }
        } catch (ex: Exception) {
        }
    }
}
