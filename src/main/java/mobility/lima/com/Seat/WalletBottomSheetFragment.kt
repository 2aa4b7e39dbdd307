package mobility.lima.com.Seat

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mobility.lima.com.R
import mobility.lima.com.ui.home.SharedViewModel
import mobility.lima.com.utils.myLog

class WalletBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var sharedViewModel: SharedViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_wallet_new, container, false)

        // Load FragmentWallet if it's not already added

        if (childFragmentManager.findFragmentById(R.id.fragment_wallet_container) == null) {
            // Added only when the container is empty, so a restored child after recreation isn't
            // stacked with a second copy.
            val walletFragment = FragmentWallet()
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_wallet_container, walletFragment)
                .commit()
        }


        // Activity-scoped, so this is the same SharedViewModel instance other fragments of that
        // activity see.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        return view
    }

    /**
     * Called when the bottom sheet dialog is canceled by the user clicking outside the dialog
     * or pressing the back button.
     *
     * @param dialog The dialog that was cancelled.
     */
    override fun onCancel(dialog: DialogInterface) {
        // Runs only on a user cancel (back press or outside touch), not on a programmatic
        // dismiss().
        myLog("checkbotomwallet","on cancel triggered")
        // Through the safe-call chain below, the re-enable does nothing when the host is another
        // activity or any link is null.
        super.onCancel(dialog)
        // Re-enable the recharge wallet button
        (requireActivity() as? TarcTicketPaymentConfirm)
            ?.binding
            ?.bottomSheetIn?.rechargeWallet
            ?.isEnabled = true
        // sharedViewModel is lateinit. If onCreateView never ran, this read throws and the catch
        // only logs.
        try {
            myLog("checkbotomwallet","close button catch --")
            sharedViewModel.closeWalletBottomSheet.value = true
        }catch (e:Exception){
            myLog("checkbotomwallet","close button catch --")
        }
    }

}
