/*
 * Shows a full-screen swipeable gallery of the photos in its arguments, with a page counter and an
 * indicator. newInstance packs the photo list, the id of the photo to open and the counter flag
 * into a Bundle, and the fragment reads them back when its view is created. The pager adapter
 * inflates each page on demand, loading its URL behind a progress bar, and removes it when the
 * pager drops it. The back button pops the parent manager's back stack.
 */
package cz.jalmevel.et_gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cz.jalmevel.et_gallery.databinding.FragmentPhotoPagerBinding
import cz.jalmevel.et_gallery.databinding.LayoutPhotoPageBinding
import cz.jalmevel.et_kutils.loadUrl
import cz.jalmevel.et_kutils.visible
import java.io.Serializable

/** Full-screen gallery: one page per photo, opened at the selected one; back returns to the screen before. */
class PhotoPagerFragment : Fragment() {

    class Photo : Serializable {
        var id: Long? = null
        var url: String? = null
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val photos: List<Photo> by lazy { requireArguments().getSerializable(ARG_PHOTOS) as ArrayList<Photo> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentPhotoPagerBinding.inflate(inflater, container, false)
        b.pager.adapter = object : PagerAdapter() {
            override fun getCount() = photos.size

            // The page's root view is itself the key object that instantiateItem returns.
            override fun isViewFromObject(view: View, `object`: Any) = view === `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Attached to the container here, so the removeView in destroyItem undoes it.
                val page = LayoutPhotoPageBinding.inflate(inflater, container, true)
                page.txtCaption.visible(false)
                page.photo1.loadUrl(photos[position].url, page.photo1ProgressBar)
                return page.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        b.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                b.counterTextView.text = "${position + 1} / ${photos.size}"
            }
        })
        b.counterTextView.visible(requireArguments().getBoolean(ARG_SHOW_COUNTER))
        // An id not in the list gives -1, clamped to 0 so the first photo opens; with three photos
        // and an unknown id the counter reads 1 / 3.
        val selected = photos.indexOfFirst { it.id == requireArguments().getLong(ARG_SELECTED_PHOTO_ID) }.coerceAtLeast(0)
        // Set directly because the listener only updates the counter when the page changes.
        b.counterTextView.text = "${selected + 1} / ${photos.size}"
        b.indicator.setViewPager(b.pager, selected)
        b.backButton.setOnClickListener { parentFragmentManager.popBackStack() }
        return b.root
    }

    companion object {
        private const val ARG_PHOTOS = "ARG_PHOTOS"
        private const val ARG_SELECTED_PHOTO_ID = "ARG_SELECTED_PHOTO_ID"
        private const val ARG_SHOW_COUNTER = "ARG_SHOW_COUNTER"

        fun newInstance(photos: ArrayList<Photo>, selectedPhotoId: Long, showCounter: Boolean) = PhotoPagerFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PHOTOS, photos)
                putLong(ARG_SELECTED_PHOTO_ID, selectedPhotoId)
                putBoolean(ARG_SHOW_COUNTER, showCounter)
            }
        }
    }
}
