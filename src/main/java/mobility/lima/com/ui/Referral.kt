/*
 * Shows the user's referral screen using values read from SharedPreference: the referral code, the
 * title, the description and a share-message template. Tapping the code opens a share chooser and
 * then copies the same message to the clipboard. The bottom navigation is hidden when the view is
 * created. A ripple background runs from onCreateView until onDestroyView, which stops it before
 * clearing the binding.
 */
package mobility.lima.com.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.databinding.ReferralBinding
import mobility.lima.com.utils.SharedPreference

class Referral : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! access must fall
     * inside that window.
     */
    private var binding: ReferralBinding? = null
    var sp: SharedPreference? = null
    var code: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReferralBinding.inflate(inflater, container, false)
        sp = SharedPreference(requireContext())
        (activity as MainActivity).hideBottomNavigation()
        binding!!.rippleBg.startRippleAnimation()

        // Uses the stored user_refer value unless it is empty or "0"; otherwise it falls back to
        // the numeric user_id. For example, user_refer "0" and user_id 42 give "42".
        code =
            if (sp!!.getValueString("user_refer") != "" && sp!!.getValueString("user_refer") != "0")
                sp!!.getValueString("user_refer").toString()
            else "" + sp!!.getValueInt("user_id")
        binding!!.share.text = code
        binding!!.share.contentDescription = code
        binding!!.rTitle.text = sp!!.getValueString("referral_title")
        binding!!.rTitle.contentDescription = sp!!.getValueString("referral_title")
        binding!!.rDescription.text = sp!!.getValueString("referral_description")
        binding!!.rDescription.contentDescription = sp!!.getValueString("referral_description")
        // Sharing and copying sit in separate try blocks, so the clipboard copy and its toast
        // still run if starting the chooser throws.
        binding!!.share.setOnClickListener {
            try {
                var shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // The literal "(toofriend)" placeholder in the template becomes the code in
                // parentheses, followed by a newline and fixed text. The clipboard text below is
                // built the same way, so the two must be changed together.
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    sp!!.getValueString("referral_share_message")!!
                        .replace("(toofriend)", "($code)") + "\n" + "https://play.google.com/store/apps/details?id=zedTarc.zig.zig"
                )
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TITLE, sp!!.getValueString("referral_title").toString())
                shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                // A null chooser title leaves the system's default chooser heading.
                startActivity(Intent.createChooser(shareIntent, null))
            } catch (e: Exception) {
            }
            try {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "label",
                    sp!!.getValueString("referral_share_message")!!
                        .replace("(toofriend)", "($code)") + "\n" + "https://play.google.com/store/apps/details?id=zedTarc.zig.zig"
                )
                clipboard.setPrimaryClip(clip)
                val toast = Toast.makeText(requireContext(), "Copied to clipboard.", Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER,0,0)
                toast.show()

            } catch (e: Exception) {
            }
        }
        binding!!.pageClose.setOnClickListener {
            findNavController().navigateUp()
        }

        //set animation
        try {
            val slideAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_left)
            binding!!.share.animation = slideAnimation
        } catch (_: Exception) {
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before binding is set to null, because binding!! would throw afterwards.
        binding!!.rippleBg.stopRippleAnimation()
        binding = null
    }
}
