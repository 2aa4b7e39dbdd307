/*
 * Loads one venue's product list from the server, shows it as category headings with their
 * products, and turns the chosen quantities into a saved order for the invoice screen.
 * onCreateView queues a Volley GET request. ZigVenueSelectedResponseListener passes the reply to
 * handleClientResponse, which rebuilds the shared venueArrayList, sets the colour globals and
 * binds both lists. The click listener it attaches wires the cart button to addUser, which sums
 * venueArrayList. State moves between these files through the top-level vars, so
 * handleClientResponse has to fill venueArrayList before a checkout has anything to sum.
 */
package mobility.lima.com.ZigSmartVenue

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import mobility.lima.com.MySingleton
import mobility.lima.com.ZigSmartVenue.model.GetClientDetailsDataClass
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.bibo.globalClientName
import mobility.lima.com.databinding.ZigVenueSelectedBinding
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.json.JSONArray
import org.json.JSONObject

/**
 * Log tag used for every myLog call on the venue page.
 */
val TAGVenue = "venue"

/**
 * Colour as hex digits without a leading '#'; the '#' is added back when the colour is parsed.
 */
var secondaryColor = "ebeeef"

/**
 * Overwritten by handleClientResponse only when the reply has a non-empty primary colour code.
 */
var primaryColor = "0791b4"

var totalFreeItemAmount = 0.0

/**
 * Written by the item click listeners from the adapter's formatted total, and by addUser from the
 * total it computes.
 */
var totalPaidItemAmount = 0.0

/**
 * Flat list in which each category adds one heading row (productTitleStatus true, id 0, price 0)
 * followed by its products. It is replaced on every reply, and addUser reads the quantities stored
 * in it.
 */
var venueArrayList: ArrayList<VenueDetails> = ArrayList()

/**
 * New VenueDetails objects copied from venueArrayList for one category, so they are not the same
 * instances.
 */
var tempVenueArrayList: ArrayList<VenueDetails> = ArrayList()

/**
 * Set by ZigVenueSelectedFareCategoryLambda on every category tap.
 */
var selectedBeverage = false //global var

var quantityBeverageIsReal = false //global var

/**
 * A venue's menu: its products by category, a cart that sums the picked items, and checkout to the
 * invoice. The client is the one chosen last (globalClientName, "zigClientID").
 */
class ZigVenueSelected : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; handleClientResponse and the error
     * lambda check it, so a reply arriving after the view is gone changes nothing.
     */
    var binding: ZigVenueSelectedBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZigVenueSelectedBinding.inflate(inflater, container, false)
        val prefs = SharedPreference(requireContext())
        val clientName: String? = globalClientName
        val clientId: Int? = prefs.getValueIntCOSI("zigClientID")
        // Shows the cached name at once; handleClientResponse replaces it with the server's name
        // when that is non-empty.
        binding!!.clientName.text = clientName
        // The cart stays hidden until a click listener reports a quantity above zero, and the
        // loader stays up until a reply or an error arrives.
        binding!!.viewCartMine.visibility = View.GONE
        binding!!.loaderLay.visibility = View.VISIBLE
        // The request time is passed on so handleClientResponse can log how many milliseconds the
        // reply took.
        val time = System.currentTimeMillis()
        val timeRef = Ref.LongRef().apply { element = time }
        val resultRef = Ref.ObjectRef<GetClientDetailsDataClass>()
        // The token is appended directly to URL_CLIENT_FARE, and the client id follows as the
        // Agencyid parameter.
        val url = ZigAPI.URL_CLIENT_FARE + prefs.getValueString("user_token") + "&Agencyid=" + clientId
        // A failure only hides the loader, so the page keeps the cached name and has no products.
        val request = ZigVenueSelectedJsonObjRequest(
            url,
            ZigVenueSelectedResponseListener(timeRef, time, resultRef, this, prefs, clientName, clientId)
        ) { error ->
            myLog(TAGVenue, "venue products failed: ${error.message}")
            binding?.loaderLay?.visibility = View.GONE
        }
        // Volley delivers the reply on the main thread, after this method has already returned the
        // view.
        MySingleton.getInstance(requireContext()).addToRequestQueue(request)
        return binding!!.root
    }

    /**
     * Checkout: the items with a quantity go into the order saved for the invoice, with the total
     * the cart shows, and the invoice opens.
     */
    fun addUser(context: Context, clientName: String, clientId: Int) {
        val prefs = SharedPreference(context)
        val items = JSONArray()
        var total = 0.0
        var count = 0
        for (item in venueArrayList) {
            // Heading rows and untouched products are skipped, so the order lists only picked
            // products.
            if (item.productTitleStatus || item.quantity <= 0) continue
            items.put(
                JSONObject()
                    .put("Productid", item.productId)
                    .put("Productname", item.productName)
                    .put("Quantity", item.quantity)
                    .put("Price", item.productPrice)
            )
            // Example: price 2.5 with quantity 3 adds 7.5 to total and 3 to count.
            total += item.productPrice * item.quantity
            count += item.quantity
        }
        // When nothing is picked, nothing is saved and the screen does not navigate; values saved
        // earlier stay.
        if (count == 0) return
        val order = JSONObject()
            .put("Userid", prefs.getValueInt("user_id"))
            .put("Clientid", clientId)
            .put("Clientname", clientName)
            .put("List", items)
            .put("Total", total)
        // These values overwrite the amount the click listeners saved, so the invoice gets the
        // total computed here.
        totalPaidItemAmount = total
        prefs.save("saveTicketFareAmount", total.toString())
        prefs.save("saveTicketQnty", count.toString())
        prefs.save("venue_order", order.toString())
        myLog(TAGVenue, "checkout $order")
        // Navigation runs after all the saves, so the invoice screen can read them.
        findNavController().navigate(ZigVenueSelectedDirections.actionNavZigSelectedVenueToInvoiceFragment())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/**
 * Fills the venue page from the client's product list: its name and colours, one heading row per
 * category followed by its products (venueArrayList), the category strip and the product list.
 */
fun handleClientResponse(
    timeRef: Ref.LongRef,
    time: Long,
    resultRef: Ref.ObjectRef<*>,
    selectedVenue: ZigVenueSelected,
    prefs: SharedPreference,
    clientName: String?,
    clientId: Int?,
    response: JSONObject,
) {
    // Returns when the view was destroyed before the reply arrived.
    val binding = selectedVenue.binding ?: return
    // The loader is hidden before parsing, so it also goes away when parsing fails.
    binding.loaderLay.visibility = View.GONE
    try {
        val client = Gson().fromJson(response.toString(), GetClientDetailsDataClass::class.java)
        myLog(TAGVenue, "venue products in ${System.currentTimeMillis() - timeRef.element} ms (asked at $time), ${resultRef.element}")
        if (!client.clientPrimaryColorcode.isNullOrEmpty()) primaryColor = client.clientPrimaryColorcode.removePrefix("#")
        if (!client.clientSecondaryaryColorcode.isNullOrEmpty()) secondaryColor = client.clientSecondaryaryColorcode.removePrefix("#")
        binding.clientName.text = if (client.clientName.isNullOrEmpty()) clientName else client.clientName
        binding.clientDescription.text = client.clientDesc
        binding.clientLocation.text = client.clientSubDesc
        binding.backgroundColor.setBackgroundColor(Color.parseColor("#$primaryColor"))
        venueArrayList = ArrayList()
        val categories = ArrayList<String>()
        // distinct keeps first-seen order: products in categories A, B, A give heading A with both
        // A products, then heading B.
        for (category in client.list.map { it.category }.distinct()) {
            categories.add(category)
            // The first product of the category supplies the heading's categoryId, payment mode,
            // banner and category image.
            val first = client.list.first { it.category == category }
            venueArrayList.add(VenueDetails(0, category, category, true, 0.0, 0, "", false, "", "", first.categoryId,
                primaryColor, secondaryColor, first.paymentMode, first.bannerImage, first.categoryImage, 0))
            for (p in client.list.filter { it.category == category }) {
                // A product with an empty productName is shown under its farename, and missing
                // text fields become "".
                venueArrayList.add(VenueDetails(p.fareId, category, if (p.productName.isNullOrEmpty()) p.farename else p.productName,
                    false, p.fareAmount, 0, p.productImageURL ?: "", false, p.productDescription ?: "", p.productMiscDescription ?: "",
                    p.categoryId, primaryColor, secondaryColor, p.paymentMode, p.bannerImage ?: "", p.categoryImage ?: "", p.maxCount))
            }
        }
        val context = selectedVenue.requireContext()
        binding.placesCategoryList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.placesCategoryList.adapter = SelectedCategoryAdapter(categories, binding, venueArrayList)
        binding.selectedVenueRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = SelectedVenueAdapter(venueArrayList, binding, "All")
        binding.selectedVenueRecyclerView.adapter = adapter
        // The listener gets the cached name and id, falling back to the reply's values when those
        // are null.
        adapter.setOnItemClickListenerSelected(
            ZigVenueSelectedProductItemClick(selectedVenue, prefs, binding.selectedVenueRecyclerView, clientName ?: client.clientName, clientId ?: client.clientID)
        )
    } catch (e: Exception) {
        myLog(TAGVenue, "venue products unreadable: ${e.message}")
    }
}
