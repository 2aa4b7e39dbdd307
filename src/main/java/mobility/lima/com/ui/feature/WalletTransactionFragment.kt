/*
 * Shows a user's wallet entries and payment transactions in one list, with a two-tab bar switching
 * between them. When the view is built, it shows a loader and asks WalletViewModel for both lists
 * using the stored user_id. It also wires a single WalletTransactionAdapter to the recycler. Each
 * LiveData observer keeps its latest list in a field, and the tab listener later redraws the
 * adapter from those fields. The binding lives from onCreateView to onDestroyView, and both loader
 * helpers dereference it with !!.
 */
package mobility.lima.com.ui.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.api.rootUrlCloudReference
import mobility.lima.com.api.rootUrlV3Cloud
import mobility.lima.com.databinding.FragmentWalletBinding
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

class WalletTransactionFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; any use outside that span throws on the !!
     * dereferences.
     */
    private var binding: FragmentWalletBinding? = null
    private val viewModel: WalletViewModel by viewModels()
    private lateinit var adapterWalletTransac: WalletTransactionAdapter
    var sp: SharedPreference? = null
    /**
     * Latest list from liveWalletItem, kept so the Wallet Details tab can redraw it without a new
     * request; it starts empty, so picking that tab before a response shows the no-data view.
     */
    var responseWallet: ArrayList<WalletViewModel.WalletInfo> = ArrayList()
    /**
     * Latest list from liveTransactionItem, feeding the Transaction Details tab in the same way.
     */
    var responseTransaction: ArrayList<WalletViewModel.WalletInfo> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalletBinding.inflate(inflater, container, false)
        val root: View = binding!!.root
        sp = SharedPreference(requireContext())
        (activity as? MainActivity)?.supportActionBar?.title =resources.getString(R.string.transaction_summary)


        // The loader stays up until the wallet response arrives; the transaction response never
        // hides it.
        showLoader()
        (activity as MainActivity).hideFloatingButton()
        // Both requests go out at once with the stored user id appended to the query, so id 42
        // gives UserID=42; responses may return in either order, which the observers handle by
        // checking the selected tab.
        viewModel.callWallet(rootUrlV3Cloud, "api/Wallet/GetWalletTransactions?UserID="+sp!!.getValueInt("user_id"))
        viewModel.callTransaction(rootUrlCloudReference, "Payment/ZIGS/api/Gettransactions?UserID="+sp!!.getValueInt("user_id"))
        with(binding!!.transactionRecycler) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            hasFixedSize()
            // One adapter serves both tabs; its rows are replaced wholesale through updateAll, and
            // item clicks are only logged.
            adapterWalletTransac = WalletTransactionAdapter().apply {
                onItemClick = { item, itemBinding, status, position ->
                    myLog("ticketMaster", "event -> onclick ")

                }
            }

            adapter = adapterWalletTransac
        }
        // Observing on viewLifecycleOwner stops delivery once the view is destroyed, before
        // binding is set to null.
        viewModel.liveWalletItem.observe(viewLifecycleOwner) { response ->
            myLog("walletflow", "wallet - ${response}")
            responseWallet=response
            hideLoader()

                // Position 1 is the second tab added below, Transaction Details; on any other
                // position the wallet list is drawn at once. For an empty list only the no-data
                // view is shown, and the adapter keeps its current rows.
                if (binding!!.tabsMyTransaction.selectedTabPosition == 1) {
                    // Transaction tab is showing; the stored wallet list is drawn when its tab is selected.
                } else if (response.isEmpty()){
                //Empty Screen
                    binding!!.noDataFound.visibility= View.VISIBLE
               }else{
                adapterWalletTransac.updateAll(response)
                binding!!.noDataFound.visibility= View.GONE

            }



        }
        viewModel.liveTransactionItem.observe(viewLifecycleOwner) { response ->
            myLog("walletflow", "transaction- ${response}")
            // Stored for the second tab, and shown here only if that tab is already selected.
            responseTransaction=response
            if (binding!!.tabsMyTransaction.selectedTabPosition == 1) {
                // Here the list is passed to the adapter even when empty, so earlier rows are
                // cleared before the no-data view appears.
                adapterWalletTransac.updateAll(response)
                binding!!.noDataFound.visibility = if (response.isEmpty()) View.VISIBLE else View.GONE
            }


        }




        binding!!.apply {

            try {
                val tabLayout = tabsMyTransaction
                val firstTab = tabLayout.newTab()
                firstTab.text = tabLayout.resources.getString(R.string.wallet_details)
                firstTab.contentDescription = tabLayout.resources.getString(R.string.wallet_details)
                // Passing true selects this tab as it is added, making position 0 the starting
                // view; the listener is attached afterwards, so this first selection does not
                // reach it.
                tabLayout.addTab(firstTab, true)
                val secondTab = tabLayout.newTab()
                secondTab.text=tabLayout.resources.getString(R.string.transaction_details)
                secondTab.contentDescription = tabLayout.resources.getString(R.string.transaction_details)
                tabLayout.addTab(secondTab, false)
                // Selecting a tab swaps the adapter to that tab's stored list; an empty list is
                // still passed in, so the other tab's rows disappear and the no-data view shows
                // instead.
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        try {
                            var position = tab.position
                            // The tab texts are the wallet_details and transaction_details strings.
                            if ("${tab.text}" == "Wallet Details") {
                                if (responseWallet.isEmpty()){
                                    //Empty Screen
                                    adapterWalletTransac.updateAll(responseWallet)
                                    binding!!.noDataFound.visibility= View.VISIBLE
                                }else{
                                    adapterWalletTransac.updateAll(responseWallet)
                                    binding!!.noDataFound.visibility= View.GONE

                                }
                            } else if ("${tab.text}" == "Transaction Details") {
                                if (responseTransaction.isEmpty()){
                                    //Empty Screen
                                    adapterWalletTransac.updateAll(responseTransaction)
                                    binding!!.noDataFound.visibility= View.VISIBLE
                                }else{
                                    adapterWalletTransac.updateAll(responseTransaction)
                                    binding!!.noDataFound.visibility= View.GONE

                                }
                            }
                        } catch (e: Exception) {

                        }

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    // Reselecting a tab does nothing, so the list is not redrawn from the stored
                    // fields.
                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }
                })




            } catch (e: Exception) {

            }
        }
        return root
    }


    /**
     * The overlay layout and its animation view are always shown and hidden together.
     */
    private fun showLoader() {
        binding!!.loaderLay.visibility = View.VISIBLE
        binding!!.loaderLott.visibility= View.VISIBLE
    }

    private fun hideLoader() {
        binding!!.loaderLay.visibility = View.GONE

        binding!!.loaderLott.visibility= View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment instance
        // itself may live on.
        binding = null;
    }
}
