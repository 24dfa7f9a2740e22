/*
 * Binds a row showing a picture loaded from url, with an optional caption beneath it; the padding
 * and click settings common to all widgets are applied first.
 */
package cz.jalmevel.et_kutils.widgetBase.widgets

import cz.jalmevel.et_kutils.R
import cz.jalmevel.et_kutils.databinding.WidgetBlockImageBinding
import cz.jalmevel.et_kutils.loadUrl
import cz.jalmevel.et_kutils.visible

/** An image of the text blocks with its caption. */
class BlockImageWidget(var url: String, var caption: String?) : MyNoIdDynamicWidget<MyDynamicWidget.DynamicViewHolder>() {
    override val viewLayoutId = R.layout.widget_block_image

    override fun bind(holder: DynamicViewHolder) {
        bindDefault(holder)
        val b = WidgetBlockImageBinding.bind(holder.itemView)
        b.subtitleTextView.text = caption
        // A null or blank caption hides the caption view entirely.
        b.subtitleTextView.visible(!caption.isNullOrBlank())
        b.photo.loadUrl(url, b.photoProgressBar)
    }
}
