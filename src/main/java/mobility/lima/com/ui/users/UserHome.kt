/*
 * Shows the user home layout, whose only wired control is a close button that hides the keyboard
 * and navigates up.
 */
package mobility.lima.com.ui.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import mobility.lima.com.R
import mobility.lima.com.databinding.UserHomeBinding
import mobility.lima.com.ui.home.hideKeyboard
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

class UserHome: Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is valid only while the view exists.
     */
    private var binding: UserHomeBinding? = null
    var sp: SharedPreference? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = UserHomeBinding.inflate(inflater, container, false)

        sp = SharedPreference(requireContext())

        binding!!.fabClose.setOnClickListener {
            hideKeyboard(requireContext(), it)
            myLog("account03", "on click1")
            val navController = findNavController()
            // Navigates up only when the current destination is nav_sign_in; from any other
            // destination, the tap only hides the keyboard and logs.
            if(navController.currentDestination!!.id == R.id.nav_sign_in) {
                findNavController().navigateUp()
            }
        }

        return binding!!.root

    }

    /**
     * The binding is cleared so the fragment does not keep the destroyed view; sp is left as it
     * is.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
