/*
 * Inflates the sign-in entry screen and wires each of its buttons to a NavController move, so the
 * Navigation graph decides where each choice leads. The view binding exists only from onCreateView
 * until onDestroyView. If the view is recreated, the binding is inflated again and every listener
 * is set up again on the new views.
 */
package mobility.lima.com.ui.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import mobility.lima.com.R
import mobility.lima.com.databinding.SignHomeBinding
import mobility.lima.com.utils.myLog

/**
 * Package-level mutable string that any class in this package can read or write. It starts empty.
 */
var AgencyNameSSO: String = ""

/**
 * Where signed-out users land from the protected menu items: sign in, sign up (account or
 * paratransit) or close.
 */
class SignHome : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the `!!` uses below rely on running
     * inside that window.
     */
    private var binding: SignHomeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SignHomeBinding.inflate(inflater, container, false)
        // The loader view starts hidden each time the screen's view is built.
        binding!!.loaderSSo.visibility = View.GONE

        // Each button acts only while this screen is current, so a quick second tap is ignored.
        binding!!.signIn.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.nav_sign_home) {
                findNavController().navigate(R.id.action_login)
            }
        }
        binding!!.signInToSignUpAccount.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.nav_sign_home) {
                findNavController().navigate(R.id.nav_sign_up)
            }
        }
        binding!!.newSignUpButton.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.nav_sign_home) {
                // Generated Safe Args directions supply the action here, instead of a raw
                // destination id.
                findNavController().navigate(SignHomeDirections.actionNavSignHomeToSignUpEcolaneNew())
            }
        }
        binding!!.signHomeClose.setOnClickListener {
            myLog("account03", "sign home close")
            // navigateUp pops this screen off the back stack, returning to whatever opened it.
            findNavController().navigateUp()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on in the back stack.
        binding = null
    }
}
