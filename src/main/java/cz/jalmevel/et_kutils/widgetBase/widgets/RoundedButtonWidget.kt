/*
 * Binds a row holding one button whose size, fill, corner radius, text colour, text and style are
 * read from this widget's fields at bind time, so a changed field shows only on the next bind.
 */
package cz.jalmevel.et_kutils.widgetBase.widgets

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import cz.jalmevel.et_kutils.R
import cz.jalmevel.et_kutils.databinding.WidgetRoundedButtonBinding

/** A button with a rounded fill; widthPx -1 (MATCH_PARENT) spans the whole width. */
class RoundedButtonWidget : MyNoIdDynamicWidget<MyDynamicWidget.DynamicViewHolder>() {
    override val viewLayoutId = R.layout.widget_rounded_button

    var fillColor: Int = Color.GRAY
    var textColor: Int = Color.WHITE
    var heightPx: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var widthPx: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var roundRadiusPx: Float = 0f
    var text: String = ""
    var typeface: Int = android.graphics.Typeface.NORMAL

    override fun bind(holder: DynamicViewHolder) {
        bindDefault(holder)
        val b = WidgetRoundedButtonBinding.bind(holder.itemView)
        // The cast assumes the button's parent in widget_rounded_button is a FrameLayout;
        // reassigning layoutParams is what makes the new size take effect.
        b.button.layoutParams = (b.button.layoutParams as FrameLayout.LayoutParams).apply {
            width = widthPx
            height = heightPx
        }
        b.button.background = GradientDrawable().apply {
            setColor(fillColor)
            cornerRadius = roundRadiusPx
        }
        b.button.setTextColor(textColor)
        b.button.text = text
        // Keeps the button's current typeface family and applies only the style flag.
        b.button.setTypeface(b.button.typeface, typeface)
        // The listener goes on the button as well, because bindDefault attached it only to the
        // row.
        b.button.setOnClickListener(clickListener)
    }
}
