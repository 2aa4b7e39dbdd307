package mobility.lima.com.ai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import mobility.lima.com.R
import mobility.lima.com.databinding.FragmentEspressoBinding
import mobility.lima.com.smartAI.utils.loadAIConfig
import mobility.lima.com.ui.zigAiAssistantInternalVar
import mobility.lima.com.utils.SharedPreference

/**
 * The assistant's way in for a test run (nav_espresso): Skip new marks the what's-new splash as
 * seen and opens the assistant; Demo button plays the what's-new splash.
 */
@AndroidEntryPoint
class Espresso : Hilt_Espresso() {
    private var binding: FragmentEspressoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEspressoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnSkipNew.setOnClickListener {
            // The same key the what's-new splash saves before it opens the assistant.
            SharedPreference(requireContext()).save("zig_what_new_status", true)
            viewLifecycleOwner.lifecycleScope.launch {
                // The assistant reads its settings as it builds its screen.
                if (zigAiAssistantInternalVar == null) loadAIConfig()
                findNavController().navigate(R.id.zigAiAssistantFragment)
            }
        }
        binding!!.demoButton.setOnClickListener {
            findNavController().navigate(EspressoDirections.actionNavDashboardToWhatsNewViewSplash())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
