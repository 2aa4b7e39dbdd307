/*
 * Holds one intro page's view binding so the adapter can fill its title, description and image.
 */
package mobility.lima.com.ui.intro

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.IntroAppDesignBinding

class AppIntroPageViewHolder(val bindingDesign: IntroAppDesignBinding) : RecyclerView.ViewHolder(bindingDesign.root)
