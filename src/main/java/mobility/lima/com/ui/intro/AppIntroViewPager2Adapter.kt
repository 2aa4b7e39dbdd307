/*
 * Supplies the intro pager's pages, filling one layout's title, description, image and matching
 * content descriptions on each bind according to its position. Page 0 uses the top-level strings,
 * and pages 1 to 4 use string resources. Page 4 also inserts the app name into its description.
 * The page count comes from AppIntroFragment.MAX_STEP.
 */
package mobility.lima.com.ui.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.R
import mobility.lima.com.databinding.IntroAppDesignBinding

class AppIntroViewPager2Adapter : RecyclerView.Adapter<AppIntroPageViewHolder>() {
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder; RecyclerView creates a holder before
     * binding it, so it is set before first use.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppIntroPageViewHolder {
        context = parent.context
            return AppIntroPageViewHolder(IntroAppDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun onBindViewHolder(holder: AppIntroPageViewHolder, position: Int) {
        // getItemCount limits positions to 0 through 4, and the position tests exclude each other,
        // so each bind runs exactly one of these blocks.
        if (position == 0) {
            holder.bindingDesign.introTitle.text = introTitle1
            holder.bindingDesign.introDescription.text = introDescription1
            holder.bindingDesign.introImage.setImageResource(R.drawable.menu_places)
            holder.bindingDesign.introTitle.contentDescription = introTitle1
            holder.bindingDesign.introDescription.contentDescription = introDescription1
            // Page 0's image description uses its own title, like the other pages.
            holder.bindingDesign.introImage.contentDescription = introTitle1
        }

        if (position == 1) {
            // Resource names follow positions only for 1 to 3: position 1 uses intro_title_1,
            // while position 0 takes the top-level introTitle1 instead of a resource.
            holder.bindingDesign.introTitle.text = context.getString(R.string.intro_title_1)
            holder.bindingDesign.introDescription.text = context.getString(R.string.intro_description_1)
            holder.bindingDesign.introImage.setImageResource(R.drawable.menu_trip_planner)
            holder.bindingDesign.introTitle.contentDescription = context.getString(R.string.intro_title_1)
            holder.bindingDesign.introDescription.contentDescription = context.getString(R.string.intro_description_1)
            // Each image's content description repeats its page title, so screen readers announce
            // the title for the image.
            holder.bindingDesign.introImage.contentDescription = context.getString(R.string.intro_title_1)
        }

        if (position == 2) {
            holder.bindingDesign.introTitle.text = context.getString(R.string.intro_title_2)
            holder.bindingDesign.introDescription.text = context.getString(R.string.intro_description_2)
            holder.bindingDesign.introImage.setImageResource(R.drawable.menu_schedule)
            holder.bindingDesign.introTitle.contentDescription = context.getString(R.string.intro_title_2)
            holder.bindingDesign.introDescription.contentDescription = context.getString(R.string.intro_description_2)
            holder.bindingDesign.introImage.contentDescription = context.getString(R.string.intro_title_2)
        }

        if (position == 3) {
            holder.bindingDesign.introTitle.text = context.getString(R.string.intro_title_3)
            holder.bindingDesign.introDescription.text = context.getString(R.string.intro_description_3)
            holder.bindingDesign.introImage.setImageResource(R.drawable.intro_heart)
            holder.bindingDesign.introTitle.contentDescription = context.getString(R.string.intro_title_3)
            holder.bindingDesign.introDescription.contentDescription = context.getString(R.string.intro_description_3)
            holder.bindingDesign.introImage.contentDescription = context.getString(R.string.intro_title_3)
        }

        if (position == 4) {
            // Position 4 uses the _6 resources, and intro_description_6 gets the app name as its
            // format argument, passed the same way for the text and its content description.
            holder.bindingDesign.introTitle.text = context.getString(R.string.intro_title_6)
            holder.bindingDesign.introDescription.text = context.getString(R.string.intro_description_6, context.getString(R.string.app_name))
            holder.bindingDesign.introImage.setImageResource(R.drawable.intro_rewards)
            holder.bindingDesign.introTitle.contentDescription = context.getString(R.string.intro_title_6)
            holder.bindingDesign.introDescription.contentDescription = context.getString(R.string.intro_description_6, context.getString(R.string.app_name))
            holder.bindingDesign.introImage.contentDescription = context.getString(R.string.intro_title_6)
        }
    }

    override fun getItemCount(): Int {
        // Tied to the fragment's constant so the pager length and the fragment's last-page check
        // agree.
        return AppIntroFragment.MAX_STEP
    }
}
