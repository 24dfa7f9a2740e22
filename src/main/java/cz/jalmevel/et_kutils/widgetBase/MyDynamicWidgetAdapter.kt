/*
 * Shows the widgets of a MyDynamicWidgetListModel in a RecyclerView. Each widget's layout id
 * serves as its view type, so rows with the same layout share recycled holders, and binding is
 * handed to the widget itself.
 */
package cz.jalmevel.et_kutils.widgetBase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cz.jalmevel.et_kutils.widgetBase.widgets.MyDynamicWidget

/** Renders a MyDynamicWidgetListModel: each widget inflates its own layout and binds itself. */
class MyDynamicWidgetAdapter : RecyclerView.Adapter<MyDynamicWidget.DynamicViewHolder>() {

    private var widgets: List<MyDynamicWidget<*>> = emptyList()

    fun updateData(model: MyDynamicWidgetListModel) {
        // Copies the list, so widgets added to the model later stay off screen until the next
        // updateData.
        widgets = model.widgets.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = widgets.size

    override fun getItemViewType(position: Int) = widgets[position].viewLayoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyDynamicWidget.DynamicViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: MyDynamicWidget.DynamicViewHolder, position: Int) =
        (widgets[position] as MyDynamicWidget<MyDynamicWidget.DynamicViewHolder>).bind(holder)
}
