/*
 * Binds a row showing text as HTML through setHtml, aligned by gravity, with the layout's prefix
 * view hidden.
 */
package cz.jalmevel.et_kutils.widgetBase.widgets

import android.view.Gravity
import cz.jalmevel.et_kutils.R
import cz.jalmevel.et_kutils.databinding.WidgetTextBinding
import cz.jalmevel.et_kutils.visible

/** A block of (HTML) text. */
class TextWidget(var text: String) : MyNoIdDynamicWidget<MyDynamicWidget.DynamicViewHolder>() {
    override val viewLayoutId = R.layout.widget_text

    /**
     * Gravity flags for the text view; the default is start alignment.
     */
    var gravity: Int = Gravity.START

    override fun bind(holder: DynamicViewHolder) {
        bindDefault(holder)
        val b = WidgetTextBinding.bind(holder.itemView)
        b.prefixTextView.visible(false)
        b.textView.gravity = gravity
        b.textView.setHtml(text)
    }
}
