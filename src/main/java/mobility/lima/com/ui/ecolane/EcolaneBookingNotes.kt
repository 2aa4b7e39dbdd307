/*
 * Does nothing on screen. When its view is created, it stores "success" under "key" in the saved
 * state of the back-stack entry below it, so that screen can read the value on return.
 */
package mobility.lima.com.ui.ecolane

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import mobility.lima.com.databinding.EcolaneBookingNotesBinding
import mobility.lima.com.ui.users.AccountViewModel
import mobility.lima.com.utils.SharedPreference

class EcolaneBookingNotes : Fragment() {

    private lateinit var accountViewModel: AccountViewModel
    private var _binding: EcolaneBookingNotesBinding? = null
    var sp: SharedPreference? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EcolaneBookingNotesBinding.inflate(inflater, container, false)
        sp = SharedPreference(requireContext())

        val navController = findNavController()

        // When this screen is the first destination, there is no previous entry, the safe calls
        // stop, and nothing is stored.
        navController.previousBackStackEntry?.savedStateHandle?.set("key", "success")


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
