/*
 * Shows a fixed two-page "what's new" pager whose text comes from two shared top-level objects,
 * whatsNewInternalVar for page 0 and whatsnewInternalVarSecond for page 1. onCreateViewHolder
 * inflates the page layout and stores the parent's context, which onBindViewHolder later needs for
 * colours and the button click. onBindViewHolder picks the content source by position, so the page
 * order is fixed in code. Both sources are read at bind time, so they must be filled before the
 * pager binds its pages.
 */
package mobility.lima.com.smartAI.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.R
import mobility.lima.com.databinding.FragmentWhatsNewViewPagerBinding
import mobility.lima.com.ui.whatsNewInternalVar
import mobility.lima.com.ui.whatsnewInternalVarSecond
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.openInCustomTabsNew

class WhatsNewAdapter(): RecyclerView.Adapter<PagerView>() {

    /**
     * Set on every onCreateViewHolder call and read by onBindViewHolder for colour lookups and the
     * custom-tab launch, so it always holds the most recent parent's context.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerView {
        context=parent.context
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = FragmentWhatsNewViewPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PagerView(binding)
    }

    override fun onBindViewHolder(holder: PagerView, position: Int) {

       // Page 0 fills each view's text and content description from the first source. The safe
       // calls mean a null source leaves the text null rather than throwing. The primary button is
       // hidden, so its click listener has no effect on this page.
       if(position==0){
           holder.bindingDesign.whatsNewUiToolHeading.text=whatsNewInternalVar?.whatsNewToolbar
           holder.bindingDesign.whatsNewUiToolHeading.contentDescription = whatsNewInternalVar?.whatsNewToolbar

           holder.bindingDesign.whatsNewHeading.text=whatsNewInternalVar?.whatsNewSubHeading
           holder.bindingDesign.whatsNewHeading.contentDescription = whatsNewInternalVar?.whatsNewSubHeading

           holder.bindingDesign.whatsNewSubHeading.text=whatsNewInternalVar?.whatsNewHeading
           holder.bindingDesign.whatsNewSubHeading.contentDescription = whatsNewInternalVar?.whatsNewHeading

           holder.bindingDesign.whatsNewDescripton.text=whatsNewInternalVar?.whatsNewDescription
           holder.bindingDesign.whatsNewDescripton.contentDescription = whatsNewInternalVar?.whatsNewDescription

           holder.bindingDesign.whatsNewPrimaryButton.visibility=View.GONE
           // The Lottie animation is loaded by asset file name, one per page.
           holder.bindingDesign.whatsNewLottieImageMapTracking.setAnimation("whats_new_image_1.json")
       }

        // Page 1 takes its text from the second source and also shows the primary button, with its
        // label from that source.
        if(position==1){
            holder.bindingDesign.whatsNewUiToolHeading.text=whatsnewInternalVarSecond?.whatsNewToolbar
            holder.bindingDesign.whatsNewUiToolHeading.contentDescription = whatsnewInternalVarSecond?.whatsNewToolbar
            holder.bindingDesign.whatsNewHeading.text=whatsnewInternalVarSecond?.whatsNewSubHeading
            holder.bindingDesign.whatsNewHeading.contentDescription = whatsnewInternalVarSecond?.whatsNewSubHeading

            holder.bindingDesign.whatsNewSubHeading.text=whatsnewInternalVarSecond?.whatsNewHeading
            holder.bindingDesign.whatsNewSubHeading.contentDescription = whatsnewInternalVarSecond?.whatsNewHeading

            holder.bindingDesign.whatsNewDescripton.text=whatsnewInternalVarSecond?.whatsNewDescription
            holder.bindingDesign.whatsNewDescripton.contentDescription = whatsnewInternalVarSecond?.whatsNewDescription


            holder.bindingDesign.whatsNewPrimaryButton.text=whatsnewInternalVarSecond?.whatsNewFirstButtonText
            holder.bindingDesign.whatsNewPrimaryButton.contentDescription = whatsnewInternalVarSecond?.whatsNewFirstButtonText

            holder.bindingDesign.whatsNewPrimaryButton.visibility=View.VISIBLE
            holder.bindingDesign.whatsNewLottieImageMapTracking.setAnimation("whats_new_image_2.json")


            // The colours are set only on this branch. Page 0 does not set them, so it keeps
            // whatever colour the holder's views already have.
            holder.bindingDesign.whatsNewSubHeading.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.bindingDesign.whatsNewUiToolHeading.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.bindingDesign.whatsNewHeading.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.bindingDesign.whatsNewDescripton.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.bindingDesign.whatsNewPrimaryButton.setTextColor(ContextCompat.getColor(context, R.color.white))


            // Clicking the button opens the page in a custom tab through openInCustomTabsNew,
            // passing the stored context, the button and a fixed label, and then writes a log
            // line.
            holder.bindingDesign.whatsNewPrimaryButton.setOnClickListener {
                openInCustomTabsNew("https://whatsnew.example/",context,holder.bindingDesign.whatsNewPrimaryButton,"Learn More")
             myLog("aiapi","Clicked---------------------")
            }
        }
    }

    /**
     * The count is hard-coded to 2, so onBindViewHolder only ever receives positions 0 and 1,
     * whatever the two sources hold.
     */
    override fun getItemCount(): Int {
return 2
    }

}
