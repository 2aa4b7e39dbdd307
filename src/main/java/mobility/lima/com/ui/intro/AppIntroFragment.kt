/*
 * Runs a five-page onboarding pager with tab indicators, a zoom-out page animation and one button
 * that either advances or finishes. The page-change callback and the Next click handler both keep
 * the button's label and accessibility description matched to the page. Pages 0 to 3 show "next",
 * and the last page, index MAX_STEP - 1 = 4, shows "get started". Skip, and Next when it reads
 * "get started", save the intro status flag as false in SharedPreference and navigate to the
 * permission screen. The binding exists only between onCreateView and onDestroyView.
 */
package mobility.lima.com.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import mobility.lima.com.R
import mobility.lima.com.databinding.FragmentAppIntroBinding
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.ZoomOutPageTransformer

class AppIntroFragment : Fragment() {
    /**
     * Cleared in onDestroyView so the fragment does not hold the view tree after it is gone; every
     * access uses !!, so it may only be touched while the view exists.
     */
    private var binding: FragmentAppIntroBinding? = null
    var sp: SharedPreference? = null

    companion object {
        /**
         * Page count, also returned by the adapter's getItemCount, so changing it changes both the
         * pager length and which index gets the "get started" label.
         */
        const val MAX_STEP = 5
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        binding = FragmentAppIntroBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mContext = requireContext()
        sp = SharedPreference(mContext)

        binding!!.viewPager2.adapter = AppIntroViewPager2Adapter()
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager2) { _, _ ->}.attach()
        binding!!.viewPager2.setPageTransformer(ZoomOutPageTransformer())

        binding!!.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == MAX_STEP -1) {
                    binding!!.btnNext.text = getString(R.string.intro_get_started)
                    binding!!.btnNext.contentDescription = getString(R.string.intro_get_started)

                } else {
                    binding!!.btnNext.text = getString(R.string.intro_next)
                    binding!!.btnNext.contentDescription = getString(R.string.intro_next)
                }
            }
        })
        binding!!.btnSkip.setOnClickListener {
            sp!!.save("app_intro_status_new", false)
            // The destination check stops a later tap, arriving after navigation has already left
            // nav_intro, from calling an action that the new destination does not define, which
            // Navigation rejects with an exception.
            if (findNavController().currentDestination!!.id == R.id.nav_intro) {
                findNavController().navigate(R.id.action_nav_intro_to_nav_permission)
            }

        }
        binding!!.btnNext.setOnClickListener {
            sp!!.save("app_intro_status_new", false)
            // The button's current label is the state that decides whether Next finishes, so it
            // must stay in step with the page through onPageSelected and the branch below.
            if (binding!!.btnNext.text.toString() == getString(R.string.intro_get_started)) {
                if (findNavController().currentDestination!!.id == R.id.nav_intro) {
                    findNavController().navigate(R.id.action_nav_intro_to_nav_permission)
                }

            } else {
                val nextItem = binding!!.viewPager2.currentItem + 1
                binding!!.viewPager2.currentItem = nextItem
                // Example: from page 2, nextItem is 3, below 4, so the label stays "next"; from
                // page 3, nextItem is 4 and the label becomes "get started", matching what
                // onPageSelected sets for that page.
                if (nextItem >= MAX_STEP-1) {
                    binding!!.btnNext.text = getString(R.string.intro_get_started)
                    binding!!.btnNext.contentDescription = getString(R.string.intro_get_started)
                } else {
                    binding!!.btnNext.text = getString(R.string.intro_next)
                    binding!!.btnNext.contentDescription = getString(R.string.intro_next)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
