/*
 * Binds a list of LineData rows into a RecyclerView, where each row shows a ViewPager of inbound
 * and outbound Line lists with a strip of page dots. onCreateViewHolder captures the parent's
 * context. onBindViewHolder later casts that context to Activity for TransitSliderPagerAdapter,
 * and addBottomDots uses it to build the dot ImageViews. For each row, onBindViewHolder chooses a
 * layout by which lists are empty and attaches a fresh page listener that redraws the dots and
 * re-points the click handler. Clicks reach the registered OnItemClickListener with the list for
 * the visible page, and the lineStopName buffer is one field shared by every row.
 */
package mobility.lima.com.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import mobility.lima.com.R
import mobility.lima.com.databinding.NearLineDesignBinding

@SuppressLint("NotifyDataSetChanged", "ResourceAsColor")
class NearByLineAdapter(private val commonFeed: ArrayList<LineData>) : RecyclerView.Adapter<NearByLineHolder>() {
    /**
     * Set on every onCreateViewHolder call; onBindViewHolder and addBottomDots read it, so neither
     * may run before a holder exists, and the Activity cast in onBindViewHolder requires the
     * parent's context to be an Activity.
     */
    lateinit var context: Context
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Shared by all rows rather than held per holder: each bind clears it and refills it with the
     * row's inbound then outbound stop names, and each page change refills it with that row's
     * inbound names only, so it reflects whichever row last bound or paged.
     */
    private val lineStopName = ArrayList<String>()

    interface OnItemClickListener {
        // Receives the whole Line list of the tapped row: inbound on page 0 and outbound on later
        // pages, or the only non-empty list when the row has just one.
        fun onItemClick(item: List<Line>)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        // Only one listener is kept, and a later call replaces it; rows already bound still reach
        // the new listener because their click lambdas read the field at tap time.
        mOnItemClickListener = mItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearByLineHolder {
        context = parent.context
        val binding = NearLineDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NearByLineHolder(binding)
    }
    @SuppressLint("SetTextI18n", "CutPasteId")
    override fun onBindViewHolder(holder: NearByLineHolder, position: Int) {
        val transit = commonFeed[position]
        // Cleared first because the buffer is shared and would otherwise still hold names from the
        // previously bound row.
        lineStopName.clear()
        transit.lineInfoIn.indices.forEach { iii ->
            lineStopName.add(transit.lineInfoIn[iii].stopName.toString())
        }
        transit.lineInfoOut.indices.forEach { iii ->
            lineStopName.add(transit.lineInfoOut[iii].stopName.toString())
        }

        // Empty exactly when both lists are empty, in which case all four slider views are hidden.
        if (lineStopName.isEmpty() == true) {
            holder.bindingDesign.slideIndicatorLine.visibility = View.GONE
            holder.bindingDesign.slideIndicator.visibility = View.GONE
            holder.bindingDesign.sliderId.visibility = View.GONE
            holder.bindingDesign.slideViewPager.visibility = View.GONE
        } else if (transit.lineInfoIn.isEmpty() == false && transit.lineInfoOut.isEmpty() == false) {
            holder.bindingDesign.sliderId.visibility = View.VISIBLE
            holder.bindingDesign.slideIndicatorLine.visibility = View.VISIBLE
            holder.bindingDesign.slideIndicator.visibility = View.VISIBLE
            holder.bindingDesign.slideViewPager.visibility = View.VISIBLE

            // Both checks pass inside this branch, so lineInCount is always 2 here; for example, 3
            // inbound and 5 outbound lines still give two pages and one dot per direction.
            var lineInCount = 0
            if (transit.lineInfoIn.isEmpty() == false) {
                lineInCount++
            }
            if (transit.lineInfoOut.isEmpty() == false) {
                lineInCount++
            }

            val transitSliderPagerAdapter = TransitSliderPagerAdapter(context as Activity, transit.lineInfoIn, transit.lineInfoOut, lineInCount)
            // A rebound holder would otherwise keep the previous binding's listener, which would
            // redraw dots and reset the click target with another row's data.
            holder.bindingDesign.slideViewPager.clearOnPageChangeListeners()
            holder.bindingDesign.slideViewPager.adapter = transitSliderPagerAdapter

            try {
                holder.bindingDesign.slideIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"))
                holder.bindingDesign.slideIndicatorLine.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } catch (ex: Exception) {
                holder.bindingDesign.slideIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"))
                holder.bindingDesign.slideIndicatorLine.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            // ViewPager calls onPageSelected when the user settles on a page; the listener
            // captures this row's transit and holder.
            holder.bindingDesign.slideViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(page: Int) {
                    // Refills the shared buffer with inbound names only, whichever page was
                    // selected.
                    lineStopName.clear()
                    transit.lineInfoIn.indices.forEach { iii ->
                        lineStopName.add(transit.lineInfoIn[iii].stopName.toString())
                    }
                    addBottomDots(page, holder.bindingDesign.slideIndicator, lineInCount,transit.lineColor)
                    // Page 0 delivers lineInfoIn on tap; any other page delivers lineInfoOut.
                    if(page==0){
                        holder.bindingDesign.sliderId.setOnClickListener {
                            if (mOnItemClickListener != null) {
                                try {
                                    mOnItemClickListener?.onItemClick(transit.lineInfoIn)
                                } catch (_: Exception) {
                                }
                            }
                        }
                    } else{
                        holder.bindingDesign.sliderId.setOnClickListener {
                            if (mOnItemClickListener != null) {
                                try {
                                    mOnItemClickListener?.onItemClick(transit.lineInfoOut)
                                } catch (_: Exception) {
                                }
                            }
                        }
                    }

                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Draws the page-0 state and sets the matching inbound click target, because the
            // listener above only runs after a page change.
            addBottomDots(0, holder.bindingDesign.slideIndicator,lineInCount,transit.lineColor )
            holder.bindingDesign.sliderId.setOnClickListener {
                if (mOnItemClickListener != null) {
                    try {
                        mOnItemClickListener?.onItemClick(transit.lineInfoIn)
                    } catch (_: Exception) {
                    }
                }
            }
        }   else if(transit.lineInfoIn.isEmpty() == false){
            // Only inbound lines exist, so taps deliver lineInfoIn, and the dot strip is hidden
            // because there is a single page.
            holder.bindingDesign.sliderId.setOnClickListener {
                if (mOnItemClickListener != null) {
                    try {
                        mOnItemClickListener?.onItemClick(transit.lineInfoIn)
                    } catch (_: Exception) {
                    }
                }
            }

            holder.bindingDesign.sliderId.visibility = View.VISIBLE
            holder.bindingDesign.slideIndicatorLine.visibility = View.VISIBLE
            holder.bindingDesign.slideIndicator.visibility = View.GONE
            holder.bindingDesign.slideViewPager.visibility = View.VISIBLE


            // The page count is fixed at 1, so addBottomDots builds a single dot with no
            // non-current dot to tint, and lineColor is never dereferenced here.
            val transitSliderPagerAdapter = TransitSliderPagerAdapter(context as Activity, transit.lineInfoIn, transit.lineInfoOut, 1)
            holder.bindingDesign.slideViewPager.clearOnPageChangeListeners()
            holder.bindingDesign.slideViewPager.adapter = transitSliderPagerAdapter


            try {
                holder.bindingDesign.slideIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"))
                holder.bindingDesign.slideIndicatorLine.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } catch (ex: Exception) {
                holder.bindingDesign.slideIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"))
                holder.bindingDesign.slideIndicatorLine.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            holder.bindingDesign.slideViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(page: Int) {
                    lineStopName.clear()
                    transit.lineInfoIn.indices.forEach { iii ->
                        lineStopName.add(transit.lineInfoIn[iii].stopName.toString())
                    }
                    addBottomDots(page, holder.bindingDesign.slideIndicator,1,transit.lineColor)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            addBottomDots(0, holder.bindingDesign.slideIndicator,1,transit.lineColor)
        } else if(transit.lineInfoOut.isEmpty() == false){
            // Only outbound lines exist, so taps deliver lineInfoOut.
            holder.bindingDesign.sliderId.setOnClickListener {
                if (mOnItemClickListener != null) {
                    try {
                        mOnItemClickListener?.onItemClick(transit.lineInfoOut)
                    } catch (_: Exception) {
                    }
                }
            }
            holder.bindingDesign.sliderId.visibility = View.VISIBLE
            holder.bindingDesign.slideIndicatorLine.visibility = View.VISIBLE
            holder.bindingDesign.slideIndicator.visibility = View.GONE
            holder.bindingDesign.slideViewPager.visibility = View.VISIBLE

            // The lists are passed in swapped order, so the outbound list occupies the first
            // constructor argument, the slot that receives lineInfoIn in the other branches.
            val transitSliderPagerAdapter = TransitSliderPagerAdapter(context as Activity, transit.lineInfoOut, transit.lineInfoIn, 1)
            holder.bindingDesign.slideViewPager.clearOnPageChangeListeners()
            holder.bindingDesign.slideViewPager.adapter = transitSliderPagerAdapter

            try {
                holder.bindingDesign.slideIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"))
                holder.bindingDesign.slideIndicatorLine.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } catch (ex: Exception) {
                holder.bindingDesign.slideIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"))
                holder.bindingDesign.slideIndicatorLine.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            holder.bindingDesign.slideViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(page: Int) {
                    lineStopName.clear()
                    transit.lineInfoIn.indices.forEach { iii ->
                        lineStopName.add(transit.lineInfoIn[iii].stopName.toString())
                    }
                    addBottomDots(page, holder.bindingDesign.slideIndicator, 1, transit.lineColor)

                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            addBottomDots(0, holder.bindingDesign.slideIndicator,1, transit.lineColor)
        } else{
            holder.bindingDesign.slideIndicatorLine.visibility = View.GONE
            holder.bindingDesign.slideIndicator.visibility = View.GONE
            holder.bindingDesign.sliderId.visibility = View.GONE
            holder.bindingDesign.slideViewPager.visibility = View.GONE
        }
    }

    /**
     * One row per LineData entry, including entries whose lists are both empty; those rows render
     * with the slider hidden.
     */
    override fun getItemCount(): Int {
        return commonFeed.size
    }

    /**
     * Rebuilds the indicator from scratch: it removes the existing children, adds count dot
     * ImageViews, then tints every dot except currentPage, which keeps the drawable's own colour.
     * For example, with currentPage 1, count 2 and color "#FFFFFF", dot 0 is tinted (240,128,128);
     * with color "#1A2B3C", dot 0 turns grey (181,181,181).
     */
    fun addBottomDots(currentPage: Int, ll_dots: LinearLayout, count: Int, color:String?="") {
        val dots = arrayOfNulls<ImageView>(count)
        ll_dots.removeAllViews()
        for (i in 0 until count) {
            dots[i] = ImageView(context)
            dots[i]!!.setImageResource(R.drawable.whats_near_me_indicator)
            dots[i]!!.setPadding(0, 0, -10, 0)
            ll_dots.addView(dots[i])
        }
        for (i in 0 until count) {
            if (i != currentPage) {
                // The match is case-sensitive and accepts only these two spellings, so "#FfFfFf"
                // falls through to grey; because of the !!, color must be non-null whenever count
                // exceeds one.
                if(color!!.contains("ffffff") == true || color.contains("FFFFFF") == true) {
                    dots[i]!!.setColorFilter(Color.argb(255, 240,128,128))
                } else{
                    dots[i]!!.setColorFilter(Color.argb(255, 181,181, 181))
                }
            }

        }
    }


    /**
     * Ids are simply positions, so an item's id changes if commonFeed is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets its own view type, so RecyclerView reuses a holder only for the same
     * position and creates a new holder for each distinct position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
