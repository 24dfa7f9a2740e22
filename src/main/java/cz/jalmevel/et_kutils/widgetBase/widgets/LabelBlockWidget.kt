/*
 * Binds a row whose single label view shows the text, after the padding and click settings common
 * to all widgets.
 */
package cz.jalmevel.et_kutils.widgetBase.widgets

import cz.jalmevel.et_kutils.R
import cz.jalmevel.et_kutils.databinding.WidgetLabelBlockBinding

/** A label heading a part of the text. */
class LabelBlockWidget(var text: String) : MyNoIdDynamicWidget<MyDynamicWidget.DynamicViewHolder>() {
    override val viewLayoutId = R.layout.widget_label_block

    override fun bind(holder: DynamicViewHolder) {
        bindDefault(holder)
        WidgetLabelBlockBinding.bind(holder.itemView).labelTextView.text = text
    }
}
