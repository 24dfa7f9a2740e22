package cz.jalmevel.et_kutils.widgetBase

import cz.jalmevel.et_kutils.widgetBase.widgets.MyDynamicWidget

/** The widgets of one screen, in the order they are shown. */
class MyDynamicWidgetListModel {
    /**
     * This list can be changed; the adapter reads it only in updateData.
     */
    val widgets = ArrayList<MyDynamicWidget<*>>()

    fun add(widget: MyDynamicWidget<*>) {
        widgets.add(widget)
    }

    fun addAll(list: List<MyDynamicWidget<*>>) {
        widgets.addAll(list)
    }
}
