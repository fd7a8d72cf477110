/*
 * Backs a ViewPager with plain inflated views instead of fragments. Each page is inflated from its
 * layout id on demand, kept by position while the pager holds it, and dropped when the pager
 * destroys it.
 */
package com.simplemobiletools.musicplayer.adapters

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.simplemobiletools.musicplayer.activities.MainActivity
import com.simplemobiletools.musicplayer.fragments.MyViewPagerFragment

/** The tab pages of the main screen: one per shown tab, as (page layout, title); each reads and shows its list once made. */
class ViewPagerAdapter(val activity: MainActivity, val pages: List<Pair<Int, Int>>) : PagerAdapter() {
    /**
     * Keyed by position, and holds only the pages the pager currently keeps.
     */
    private val made = SparseArray<View>()

    /** The pages made so far, in the order of their positions. */
    val fragments: List<View>
        get() = List(made.size()) { made.valueAt(it) }

    fun getFragment(position: Int): View? = made[position]

    override fun getCount() = pages.size

    /**
     * The page view itself is the key object that instantiateItem returns.
     */
    override fun isViewFromObject(view: View, item: Any) = view == item

    override fun getPageTitle(position: Int): CharSequence = activity.getString(pages[position].second)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, then added once through addView.
        val page = activity.layoutInflater.inflate(pages[position].first, container, false)
        container.addView(page)
        made.put(position, page)
        (page as? MyViewPagerFragment)?.setupFragment(activity)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
        made.remove(position)
    }
}
