// DivKit's ScrollableViewPager (w = setCurrentItem).
package Z8

import android.content.Context
import androidx.viewpager.widget.ViewPager

class m_2(context: Context) : ViewPager(context) {
    fun w(item: Int) = setCurrentItem(item)
}
