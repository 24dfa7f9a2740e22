/*
 * Binds a row with a picture loaded from url and drawn with the given scale type, keeping the
 * layout's caption view hidden.
 */
package cz.jalmevel.et_kutils.widgetBase.widgets

import android.widget.ImageView
import cz.jalmevel.et_kutils.R
import cz.jalmevel.et_kutils.databinding.WidgetImageBinding
import cz.jalmevel.et_kutils.loadUrl
import cz.jalmevel.et_kutils.visible

/** A full-width picture loaded from its url. */
class ImageWidget(var url: String, var scaleType: ImageView.ScaleType) : MyNoIdDynamicWidget<MyDynamicWidget.DynamicViewHolder>() {
    override val viewLayoutId = R.layout.widget_image

    override fun bind(holder: DynamicViewHolder) {
        bindDefault(holder)
        val b = WidgetImageBinding.bind(holder.itemView)
        // The layout has a caption view, but this widget never shows it.
        b.subtitleTextView.visible(false)
        b.photo.scaleType = scaleType
        b.photo.loadUrl(url, b.photoProgressBar)
    }
}
