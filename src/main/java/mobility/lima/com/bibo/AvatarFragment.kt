/*
 * Shows a three-column grid of avatars and previews the tapped one. In onViewCreated the fragment
 * wires an AvatarRecyclerView adapter to the grid, fills it with 35 identical AvatarList entries,
 * and sets a click handler. That handler loads the item's avatar_image_url into avatarUserName
 * with Coil and shakes that view. The view binding lives from onCreateView until onDestroyView,
 * which clears it and dismisses any dialog.
 */
package mobility.lima.com.bibo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import coil.Coil
import coil.request.ImageRequest

import mobility.lima.com.R
import mobility.lima.com.databinding.AvatarFragmentBinding
import mobility.lima.com.ui.users.AccountViewModel
import mobility.lima.com.utils.myLog

class AvatarFragment : Fragment() {
    private var _binding: AvatarFragmentBinding? = null
    /**
     * Dismissed, if set, in onDestroyView so it does not outlive the fragment's view.
     */
    private var dialog: android.app.Dialog? = null
    private val viewModelpoints : AccountViewModel by viewModels()
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var avatarRecyclerView: AvatarRecyclerView
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root view to the fragment manager, which adds it to
        // the container itself.
        _binding = AvatarFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myLog("checkflowrec","fragment created")


        val animation: LayoutAnimationController =
            LayoutAnimationController(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.slide_in_left_new
                )
            )


        animation.order = LayoutAnimationController.ORDER_NORMAL
        animation.delay = 0.5f


        binding.apply {
            val recyclerView = recyclerViewAvatar
            myLog("avatar","onclick recycler")
            avatarRecyclerView = AvatarRecyclerView()
            // With a span count of 3, the 35 items fill 11 full rows plus a last row of 2.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context,3)
            // Only the clicked item is used. A 10-pixel horizontal TranslateAnimation over 1000 ms
            // with CycleInterpolator(5f) swings back and forth five times, giving a shake.
            avatarRecyclerView.onItemClick = { item, recyclerViewItemAvatarBinding, _, itemCount ->
                myLog("avatar","onclick recycler item: $item")

                val animation = TranslateAnimation(0.0f, 10.0f, 0.0f, 0.0f)
                animation.duration = 1000
                animation.interpolator = CycleInterpolator(5f)

                val imageLoader = Coil.imageLoader(binding.avatarUserName.context)
                val request = ImageRequest.Builder(binding.avatarUserName.context)
                    .data(item.avatar_image_url)
                    .target(binding.avatarUserName)
                    .apply {
                        // The request is enqueued and loads asynchronously, so the shake can start
                        // before the new image arrives; crossfade then fades it in over the old
                        // one.
                        crossfade(true)
                        // The same drawable shows while loading and on failure, so the view is not
                        // left blank.
                        placeholder(R.drawable.rewards_points_image)
                        error(R.drawable.rewards_points_image)
                    }
                    .build()
                imageLoader.enqueue(request)

                binding.avatarUserName.startAnimation(animation)
            }
            recyclerView.adapter = (avatarRecyclerView)
            // Declares that content changes do not alter the RecyclerView's own size, letting it
            // skip a full relayout on updates.
            recyclerView.setHasFixedSize(true)
            val carsList = mutableListOf<AvatarList>()
            carsList.clear()
            // The range is inclusive, so this adds 35 copies of the same entry.
            for (i in 0..34){
                carsList.add(
                    AvatarList(
                        "https://images.example/avatars/pineapple.png",
                        "Pineapple",
                        "#3db23f",
                        "#ffbf0c"
                    )
                )
            }
            // Hands the whole list to the adapter in one call, after the adapter and click handler
            // are already set.
            avatarRecyclerView.updateAll(carsList)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; after this, the binding getter throws a
        // NullPointerException.
        _binding = null
        dialog?.dismiss()
    }
}
