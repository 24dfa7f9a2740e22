package cz.jalmevel.et_kutils.widgetBase.widgets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.recyclerview.widget.RecyclerView

/** One row of a dynamic widget list: names its layout and binds itself to the inflated view. */
abstract class MyDynamicWidget<VH : MyDynamicWidget.DynamicViewHolder>(val id: Long) {

    open class DynamicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    abstract val viewLayoutId: Int

    /**
     * Padding is in pixels. Only top and bottom are set; the layout's left and right padding stay.
     */
    var paddingTopPx: Int = 0
    var paddingBottomPx: Int = 0

    protected var clickListener: View.OnClickListener? = null
    private var accessibilityClickText: String? = null

    abstract fun bind(holder: VH)

    fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    /** What accessibility services read as the action of a click on the widget. */
    fun setAccessibilityClickText(text: String) {
        accessibilityClickText = text
    }

    /** Applies the settings common to all widgets: vertical padding, click and its accessibility text. */
    fun bindDefault(holder: VH) {
        val v = holder.itemView
        v.setPadding(v.paddingLeft, paddingTopPx, v.paddingRight, paddingBottomPx)
        v.setOnClickListener(clickListener)
        // A null listener leaves a recycled view clickable, so clickability is reset from the
        // listener each bind.
        v.isClickable = clickListener != null
        // The action is replaced on every bind, so a recycled view never keeps another widget's
        // label.
        ViewCompat.replaceAccessibilityAction(v, AccessibilityActionCompat.ACTION_CLICK, accessibilityClickText, null)
    }
}
