/*
 * Backs a ViewPager2 with a fixed list of fragments, with one page per list entry.
 */
package mobility.lima.com.ui.preference

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(list: ArrayList<Fragment>, fm: FragmentManager,
                       lifecycle: Lifecycle
) :
    FragmentStateAdapter(fm, lifecycle) {
    private val fragmentList: ArrayList<Fragment> = list

    override fun getItemCount(): Int {
        return this.fragmentList.size
    }

    /**
     * Returns the stored instance rather than a new one; position must be below getItemCount, or
     * the indexing throws.
     */
    override fun createFragment(position: Int): Fragment {
        return this.fragmentList[position]
    }
}
