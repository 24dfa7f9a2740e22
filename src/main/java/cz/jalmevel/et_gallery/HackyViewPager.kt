package cz.jalmevel.et_gallery

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The gallery's pager, one photo a page. */
class HackyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
