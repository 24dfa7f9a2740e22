/*
 * Fills a horizontal container with one image tile per SliderItem, removing and rebuilding all
 * tiles on each bind so a recycled holder never keeps another widget's tiles. Each tile is sized
 * from heightPx at a 3:2 width, gets a rounded gray background that clips its image to the
 * corners, loads its image with a progress bar and passes taps to the item's listener. heightPx,
 * cornerRadiusPx and spaceBetwenImagesPx start at zero, so they must be set before binding or the
 * tiles have no size.
 */
package cz.jalmevel.cityguide.widget

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cz.jalmevel.cityguide.R
import cz.jalmevel.et_gallery.databinding.WidgetGalleryImageBinding
import cz.jalmevel.et_kutils.appContext
import cz.jalmevel.et_kutils.getETColor
import cz.jalmevel.et_kutils.loadUrl
import cz.jalmevel.et_kutils.widgetBase.widgets.MyDynamicWidget
import cz.jalmevel.et_kutils.widgetBase.widgets.MyNoIdDynamicWidget

/** A horizontal row of images, each opening what its item's click listener does. */
class SlideWidget(val items: ArrayList<SliderItem>) : MyNoIdDynamicWidget<MyDynamicWidget.DynamicViewHolder>() {

    class SliderItem(
        val id: Long?,
        val title: String?,
        val subtitle: String?,
        val imageUrl: String?,
        val tag: Any?,
        val onClickListener: View.OnClickListener?,
    )

    override val viewLayoutId = R.layout.widget_slide

    var heightPx: Int = 0
    var cornerRadiusPx: Float = 0f
    var spaceBetwenImagesPx: Int = 0

    override fun bind(holder: DynamicViewHolder) {
        bindDefault(holder)
        val row = holder.itemView.findViewById<LinearLayout>(R.id.slideContainer)
        row.removeAllViews()
        items.forEachIndexed { index, item ->
            val b = WidgetGalleryImageBinding.inflate(LayoutInflater.from(row.context), row, false)
            // Integer arithmetic: heightPx 200 gives a width of 300, and heightPx 101 gives 151.
            b.containerFrameLayout.layoutParams = LinearLayout.LayoutParams(heightPx * 3 / 2, heightPx).apply {
                // Only tiles after the first get the margin, so the row has no leading gap.
                if (index > 0) leftMargin = spaceBetwenImagesPx
            }
            b.containerFrameLayout.background = GradientDrawable().apply {
                cornerRadius = cornerRadiusPx
                setColor(appContext.getETColor(R.color.gray_light))
            }
            b.containerFrameLayout.clipToOutline = true
            b.imageAppCompatImageView.loadUrl(item.imageUrl, b.imageProgressBar)
            b.root.setOnClickListener(item.onClickListener)
            row.addView(b.root)
        }
    }
}
